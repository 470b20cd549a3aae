/*
 * Shows one randomly chosen promotional image out of six, with a clickable button laid over it
 * that opens a download link tied to the current frame. The constructor loads the six images,
 * gives each child its per-frame display, matrix and alpha tables, then calls init. On each tick,
 * logic runs script first, so on frame 1 the clip jumps to a random frame from 2 to 7 and stops
 * there before the children update. Paint draws the images and the button and records the button's
 * on-screen touch area, which onTouchEvent then tests to pick the link.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class RandomFrameClip extends zMovieClip {

    /**
     * Overlay button; its display value, driven by the frame, selects which link a release opens.
     */
    ActionButton button;
    public root _root;
    /**
     * Each image is visible on a single frame of the seven (image0 also on frame 1), so at most
     * one shows once the random jump is done.
     */
    zBitmap image0;
    zBitmap image1;
    zBitmap image2;
    zBitmap image3;
    zBitmap image4;
    zBitmap image5;

    public RandomFrameClip() {
        _root = root._root;
        image0 = new zBitmap("bi13");
        image1 = new zBitmap("bi14");
        image2 = new zBitmap("bi15");
        image3 = new zBitmap("bi16");
        image4 = new zBitmap("bi17");
        image5 = new zBitmap("bi18");
        // Must be set before the setup methods so the seven-entry display tables line up with the
        // clip's frame count.
        _totalframes = 7;

        CID = 98605;

        setupButton();
        setupImage0();
        setupImage1();
        setupImage2();
        setupImage3();
        setupImage4();
        setupImage5();

        // Runs after all FormatFrame calls, since init sets each child's flag and initialises it
        // from those tables.
        init();
    }

    public void setupButton() {
        // One display value per frame 1 to 7; frames 1 and 2 share value 1, and each later frame
        // gets the next value.
        int[] buttonDisplay = {1, 1, 2, 3, 4, 5, 6};
        float[][] buttonMatrix = {{0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F}, //1
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F}, //2
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F}, //3
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F}, //4
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F}, //5
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F}}; //6
        button = new ActionButton();
        button.FormatFrame(buttonDisplay, buttonMatrix, new int[]{255, 255, 255, 255, 255, 255});
        button._parent = this;

        // Placeholder bounds; paint overwrites this rect each frame with the button's area mapped
        // through the canvas matrix.
        button.touchRect = new TouchRect(0, 150, 0, 180);
    }

    public void setupImage0() {
        // Nonzero on frames 1 and 2 only, so this image also covers the first frame before the
        // random jump.
        int[] image0Display = {1, 1, 0, 0, 0, 0, 0};
        float[][] image0Matrix = {{0.99998F, 0.0F, 0.0F, 0.0F, 0.99998F, 0.0F, 0.0F, 0.0F, 1.0F},
        };
        int[] image0Alpha = {255};
        image0.FormatFrame(image0Display, image0Matrix, image0Alpha);
    }

    public void setupImage1() {
        int[] image1Display = {0, 0, 1, 0, 0, 0, 0};
        float[][] image1Matrix = {{0.99998F, 0.0F, 0.0F, 0.0F, 0.99998F, 0.0F, 0.0F, 0.0F, 1.0F},
        };
        int[] image1Alpha = {255};
        image1.FormatFrame(image1Display, image1Matrix, image1Alpha);
    }

    public void setupImage2() {
        int[] image2Display = {0, 0, 0, 1, 0, 0, 0};
        float[][] image2Matrix = {{0.99998F, 0.0F, 0.0F, 0.0F, 0.99998F, 0.0F, 0.0F, 0.0F, 1.0F},
        };
        int[] image2Alpha = {255};
        image2.FormatFrame(image2Display, image2Matrix, image2Alpha);
    }

    public void setupImage3() {
        int[] image3Display = {0, 0, 0, 0, 1, 0, 0};
        float[][] image3Matrix = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F},
        };
        int[] image3Alpha = {255};
        image3.FormatFrame(image3Display, image3Matrix, image3Alpha);
    }

    public void setupImage4() {
        int[] image4Display = {0, 0, 0, 0, 0, 1, 0};
        float[][] image4Matrix = {{1.00029F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F},
        };
        int[] image4Alpha = {255};
        image4.FormatFrame(image4Display, image4Matrix, image4Alpha);
    }

    public void setupImage5() {
        int[] image5Display = {0, 0, 0, 0, 0, 0, 1};
        float[][] image5Matrix = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F},
        };
        int[] image5Alpha = {255};
        image5.FormatFrame(image5Display, image5Matrix, image5Alpha);
    }

    @Override
    public void init() {
        // Each child gets flag 3 before its own init, and super.init runs last so the parent
        // starts after its children.
        button.defFlag = 3;
        button.init();
        image0.defFlag = 3;
        image0.init();
        image1.defFlag = 3;
        image1.init();
        image2.defFlag = 3;
        image2.init();
        image3.defFlag = 3;
        image3.init();
        image4.defFlag = 3;
        image4.init();
        image5.defFlag = 3;
        image5.init();
        super.init();
    }

    @Override
    public void setFlag(int p) {
        super.setFlag(p);
    }

    @Override
    public void script() {
        switch (_currentframe) {
            case 1:
                // Frame 1 only: the clip leaves this frame at once and stops on one of frames 2 to
                // 7, so the choice happens once per visit to frame 1.
                gotoRandomFrame();
                break;
        }



    }

    @Override
    public int logic(int tFrame, float RATIO) {
        // script runs before super.logic so a jump chosen here is already applied when the
        // children read _currentframe.
        script();
        int re = super.logic(tFrame, RATIO);
        button.logic(_currentframe, RATIO);
        image0.logic(_currentframe, RATIO);
        image1.logic(_currentframe, RATIO);
        image2.logic(_currentframe, RATIO);
        image3.logic(_currentframe, RATIO);
        image4.logic(_currentframe, RATIO);
        image5.logic(_currentframe, RATIO);
        return re;
    }

    @Override
    public int logicG(int tFrame, float RATIO) {
        // Same child updates as logic but without script, so no random jump happens on this path.
        int re = super.logicG(tFrame, RATIO);
        button.logic(_currentframe, RATIO);
        image0.logic(_currentframe, RATIO);
        image1.logic(_currentframe, RATIO);
        image2.logic(_currentframe, RATIO);
        image3.logic(_currentframe, RATIO);
        image4.logic(_currentframe, RATIO);
        image5.logic(_currentframe, RATIO);
        return re;
    }

    @Override
    public void paint(Canvas Can, int al) {
        if (visible) {

            initPaint(Can);


            // The bitmap is fetched by name only while visible, so hidden images don't load
            // theirs.
            if (image5.visible) {
                image5.bitmap = StaticBitmap.getBitmap(image5.mName);
            }
            Can.save();
            // Images paint from image5 down to image0, with the button drawn last on top; alpha is
            // scaled by the caller's, e.g. alpha 200 with al 128 gives 200*128/255 = 100.
            image5.paint(Can, alpha * al / 255);

            if (image4.visible) {
                image4.bitmap = StaticBitmap.getBitmap(image4.mName);
            }
            Can.save();
            image4.paint(Can, alpha * al / 255);

            if (image3.visible) {
                image3.bitmap = StaticBitmap.getBitmap(image3.mName);
            }
            Can.save();
            image3.paint(Can, alpha * al / 255);

            if (image2.visible) {
                image2.bitmap = StaticBitmap.getBitmap(image2.mName);
            }
            Can.save();
            image2.paint(Can, alpha * al / 255);

            if (image1.visible) {
                image1.bitmap = StaticBitmap.getBitmap(image1.mName);
            }
            Can.save();
            image1.paint(Can, alpha * al / 255);

            if (image0.visible) {
                image0.bitmap = StaticBitmap.getBitmap(image0.mName);
            }
            Can.save();
            image0.paint(Can, alpha * al / 255);


            Can.save();
            button.paint(Can, alpha * al / 255);

            // map the button's touch area into screen coordinates
            Can.save();
            button.initPaint(Can);
            // The rect is reset before mapping so each frame starts from the button's own bounds
            // rather than the last mapped result.
            button.touchRect.resetRect();
            Can.getMatrix().mapRect(button.touchRect.RectF);
            // Restores the save made just before button.initPaint, so the button's transform
            // doesn't leak into super.paint.
            Can.restore();
        }
        super.paint(Can, al);
    }

    @Override
    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    @Override
    public void maskPaint(Canvas Can, Matrix m) {
        super.maskPaint(Can, m);
        if (visible) {
            // Only the button gets the mask, and it uses the clip's own maskMx rather than the
            // matrix passed in.
            button.maskPaint(Can, maskMx);
        }
    }

    public void gotoRandomFrame() {
        // Each of the values 0 to 5 maps to frame value + 2; e.g. 3 gives gotoAndStop(5), the
        // frame where only image3 has display 1. Any other value leaves the clip on frame 1.
        switch (random(6)) {
            case 0:
                gotoAndStop(2);
                break;
            case 1:
                gotoAndStop(3);
                break;
            case 2:
                gotoAndStop(4);
                break;
            case 3:
                gotoAndStop(5);
                break;
            case 4:
                gotoAndStop(6);
                break;
            case 5:
                gotoAndStop(7);
                break;
        }

    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
            // A press is detected but no display value has an action, so only release opens a
            // link.
            if (button.touchRect.onPress(event)) {
                switch (button.display) {
                    default:
                        break;
                }
            }

            // A release counts only within Utils.touch_interval; the link is chosen from
            // button.display, which the current frame set through its display table.
            if (button.touchRect.onRelease(event, Utils.touch_interval)) {
                switch (button.display) {


                    case 0:
                        getUrlMM("com.zg.lw.i1202.gun_f1004", "http://a.10086.cn/pams2/l/s.do?gId=100001197221520100001746481300002468710&c=172&j=l&lnpsk=ExampleStudio&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=1&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");
                        break;
                    case 1:
                        getUrlMM("com.zerogra.sudoku.view", "http://a.10086.cn/pams2/l/s.do?gId=100002232221520100001590739300002048153&c=172&j=l&lnpsk=ExampleStudio&lnpsid=08c747ce12944e74947f6dd54181069d&lnpspn=3&lnpsr=1&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");
                        break;
 
                    case 2:
                        getUrlMM("com.zg.lw.i1202.ichigo", "http://a.10086.cn/pams2/l/s.do?gId=100011565221520100001741166300002461214&c=172&j=l&lnpsk=ExampleStudio&lnpsid=b065345229eb42f6ab524eea23c59446&lnpspn=4&lnpsr=9&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");
                        break;

                    case 3:
                        getUrlMM("com.zg.lw.i1202.if_f1001", "http://a.10086.cn/pams2/l/s.do?gId=100011574221520100001745851300002465606&c=172&j=l&lnpsk=ExampleStudio&lnpsid=2f2b642655294f5fadf8dfd5a3164b41&lnpspn=1&lnpsr=5&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");
                        break;

                    case 4:
                        getUrlMM("haidao.sample", "http://a.10086.cn/pams2/l/s.do?gId=100011574221520100001792756300002552587&c=172&j=l&lnpsk=ExampleStudio&lnpsid=b065345229eb42f6ab524eea23c59446&lnpspn=4&lnpsr=4&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");
                        break;

                    case 5:
    		           getUrlMM("cn.zg.graph.rs7018", "http://a.10086.cn/pams2/l/s.do?gId=100011704221520100001930039300002814086&c=172&j=l&lnpsk=ExampleStudio&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=10&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");
    		           break;					
                }
            }
            // Runs after the press and release checks so both see this event before the button's
            // own handling.
            button.touchRect.onAction(event, button);
            button.onTouchEvent(event);

        }
        // Called even when the clip is hidden, so the base class always sees the event.
        super.onTouchEvent(event);
    }
}
