/*
 * Shows a seven-frame clip that jumps at random from frame 1 to one of frames 2 to 7 and stops
 * there, with one bitmap per frame under a shared touch button. The constructor gives the button
 * and six bitmaps their per-frame display tables, then init() sets flag 3 on each child before the
 * clip's own init. Each logic tick runs the frame script and then updates every child with the
 * clip's current frame. paint draws the bitmaps back to front with the button last, and maps the
 * button's touch area through the canvas matrix. A release on the button opens a link chosen by
 * the button's current display value.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class RandomFrameClip2 extends zMovieClip {
    /**
     * Copied from the static root._root when this clip is created, so it holds whatever root
     * exists at construction.
     */
    public root _root = root._root;
    zBitmap firstBitmap = new zBitmap("bi19");
    zBitmap secondBitmap = new zBitmap("bi20");
    zBitmap thirdBitmap = new zBitmap("bi21");
    zBitmap fourthBitmap = new zBitmap("bi22");
    zBitmap fifthBitmap = new zBitmap("bi23");
    zBitmap sixthBitmap = new zBitmap("bi24");
    /**
     * Created in setupButton(), which the constructor calls first; init(), paint, maskPaint and
     * the touch handler all dereference it.
     */
    ActionButton actionButton;

    public RandomFrameClip2() {
        // Frame 1 only picks a target and frames 2 to 7 each hold one picture. The setup calls
        // must run before init(), which initialises the children after their frame tables are
        // formatted.
        _totalframes = 7;
        CID = 98606;
        setupButton();
        setupFirstBitmap();
        setupSecondBitmap();
        setupThirdBitmap();
        setupFourthBitmap();
        setupFifthBitmap();
        setupSixthBitmap();
        init();
    }

    public void setupButton() {
        // Holds one entry per frame of this clip. The six matrix rows and six alpha values match
        // the largest entry, 6.
        int[] display = new int[]{1, 1, 2, 3, 4, 5, 6};
        float[][] matrix = new float[][]{
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F},
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F},
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F},
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F},
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F},
                {0.99406F, 0.0F, -12.049F, 0.0F, 0.82816F, -12.049F, 0.0F, 0.0F, 1.0F}
        };
        int[] alpha = new int[]{255, 255, 255, 255, 255, 255};

        actionButton = new ActionButton();
        actionButton.FormatFrame(display, matrix, alpha);
        actionButton._parent = this;
        // This is only a starting rectangle: on each paint, paint() calls resetRect() and then
        // maps the rectangle through the canvas matrix.
        actionButton.touchRect = new TouchRect(0, 150, 0, 180);
    }

    public void setupFirstBitmap() {
        // Only the first two entries are nonzero, so this bitmap shows on frames 1 and 2. Each
        // later bitmap has one nonzero entry, covering frames 3 to 7 in order.
        int[] display = new int[]{1, 1, 0, 0, 0, 0, 0};
        float[][] matrix = new float[][]{
                {1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}
        };
        int[] alpha = new int[]{255};

        firstBitmap.FormatFrame(display, matrix, alpha);
    }

    public void setupSecondBitmap() {
        int[] display = new int[]{0, 0, 1, 0, 0, 0, 0};
        float[][] matrix = new float[][]{
                {0.99998F, 0.0F, 0.0F, 0.0F, 0.99998F, 0.0F, 0.0F, 0.0F, 1.0F}
        };
        int[] alpha = new int[]{255};

        secondBitmap.FormatFrame(display, matrix, alpha);
    }

    public void setupThirdBitmap() {
        int[] display = new int[]{0, 0, 0, 1, 0, 0, 0};
        // Scales uniformly by 1.30206 on both axes with no translation, the same as the fourth
        // bitmap.
        float[][] matrix = new float[][]{
                {1.30206F, 0.0F, 0.0F, 0.0F, 1.30206F, 0.0F, 0.0F, 0.0F, 1.0F}
        };
        int[] alpha = new int[]{255};

        thirdBitmap.FormatFrame(display, matrix, alpha);
    }

    public void setupFourthBitmap() {
        int[] display = new int[]{0, 0, 0, 0, 1, 0, 0};
        float[][] matrix = new float[][]{
                {1.30206F, 0.0F, 0.0F, 0.0F, 1.30206F, 0.0F, 0.0F, 0.0F, 1.0F}
        };
        int[] alpha = new int[]{255};

        fourthBitmap.FormatFrame(display, matrix, alpha);
    }

    public void setupFifthBitmap() {
        int[] display = new int[]{0, 0, 0, 0, 0, 1, 0};
        float[][] matrix = new float[][]{
                {1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}
        };
        int[] alpha = new int[]{255};

        fifthBitmap.FormatFrame(display, matrix, alpha);
    }

    public void setupSixthBitmap() {
        int[] display = new int[]{0, 0, 0, 0, 0, 0, 1};
        float[][] matrix = new float[][]{
                {1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}
        };
        int[] alpha = new int[]{255};

        sixthBitmap.FormatFrame(display, matrix, alpha);
    }

    @Override
    public void init() {
        // Each child gets flag 3 before its own init(). The clip's super.init() runs last, after
        // every child is set up.
        actionButton.defFlag = 3;
        actionButton.init();
        firstBitmap.defFlag = 3;
        firstBitmap.init();
        secondBitmap.defFlag = 3;
        secondBitmap.init();
        thirdBitmap.defFlag = 3;
        thirdBitmap.init();
        fourthBitmap.defFlag = 3;
        fourthBitmap.init();
        fifthBitmap.defFlag = 3;
        fifthBitmap.init();
        sixthBitmap.defFlag = 3;
        sixthBitmap.init();

        super.init();
    }

    @Override
    public void setFlag(int f) {
        super.setFlag(f);
    }

    @Override
    public void script() {
        // Only frame 1 has a script. Once randomGoto() has stopped on one of frames 2 to 7, later
        // ticks do nothing here.
        switch (_currentframe) {
            case 1:
                randomGoto();
                break;
        }
    }

    @Override
    public int logic(int tar, float RATIO) {
        // script() runs before super.logic(), so on frame 1 the random jump happens in the same
        // tick. The children are then updated with the frame that results.
        script();
        int re = super.logic(tar, RATIO);
        actionButton.logic(_currentframe, RATIO);
        firstBitmap.logic(_currentframe, RATIO);
        secondBitmap.logic(_currentframe, RATIO);
        thirdBitmap.logic(_currentframe, RATIO);
        fourthBitmap.logic(_currentframe, RATIO);
        fifthBitmap.logic(_currentframe, RATIO);
        sixthBitmap.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public int logicG(int tar, float RATIO) {
        // Updates the children the same way as logic() but does not call script(), so this path
        // never takes the random jump.
        int re = super.logicG(tar, RATIO);
        actionButton.logic(_currentframe, RATIO);
        firstBitmap.logic(_currentframe, RATIO);
        secondBitmap.logic(_currentframe, RATIO);
        thirdBitmap.logic(_currentframe, RATIO);
        fourthBitmap.logic(_currentframe, RATIO);
        fifthBitmap.logic(_currentframe, RATIO);
        sixthBitmap.logic(_currentframe, RATIO);

        return re;
    }

    @Override
    public void paint(Canvas Can, int ap) {
        if (visible) {
            initPaint(Can);
            // Each visible bitmap fetches its image from StaticBitmap by its mName again on every
            // paint, just before it is drawn.
            if (sixthBitmap.visible) {
                sixthBitmap.bitmap = StaticBitmap.getBitmap(sixthBitmap.mName);
            }
            Can.save();
            // Items are painted from the sixth bitmap to the first and the button last, so each
            // later item draws over the earlier ones. Every item gets the clip alpha scaled by ap,
            // for example 255*128/255 = 128.
            sixthBitmap.paint(Can, alpha * ap / 255);
            if (fifthBitmap.visible) {
                fifthBitmap.bitmap = StaticBitmap.getBitmap(fifthBitmap.mName);
            }
            Can.save();
            fifthBitmap.paint(Can, alpha * ap / 255);
            if (fourthBitmap.visible) {
                fourthBitmap.bitmap = StaticBitmap.getBitmap(fourthBitmap.mName);
            }
            Can.save();
            fourthBitmap.paint(Can, alpha * ap / 255);
            if (thirdBitmap.visible) {
                thirdBitmap.bitmap = StaticBitmap.getBitmap(thirdBitmap.mName);
            }
            Can.save();
            thirdBitmap.paint(Can, alpha * ap / 255);
            if (secondBitmap.visible) {
                secondBitmap.bitmap = StaticBitmap.getBitmap(secondBitmap.mName);
            }
            Can.save();
            secondBitmap.paint(Can, alpha * ap / 255);
            if (firstBitmap.visible) {
                firstBitmap.bitmap = StaticBitmap.getBitmap(firstBitmap.mName);
            }
            Can.save();
            firstBitmap.paint(Can, alpha * ap / 255);
            Can.save();
            actionButton.paint(Can, alpha * ap / 255);
            Can.save();
            // map the button's touch area into screen coordinates
            actionButton.initPaint(Can);
            // resetRect() runs first because Matrix.mapRect(RectF) writes the mapped bounds back
            // into the same RectF.
            actionButton.touchRect.resetRect();
            Can.getMatrix().mapRect(actionButton.touchRect.RectF);
            // Pops the save taken just before the button's initPaint, which discards the button's
            // transform.
            Can.restore();
        }
        super.paint(Can, ap);
    }

    @Override
    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    @Override
    public void maskPaint(Canvas cv, Matrix m) {
        super.maskPaint(cv, m);
        if (visible) {
            // The button gets the inherited maskMx rather than m. super.maskPaint() runs before
            // it.
            actionButton.maskPaint(cv, maskMx);
        }
    }

    // jumps to one of frames 2-7 at random
    public void randomGoto() {
        // Each result 0 to 5 maps to the frame two higher; for example, 3 leads to gotoAndStop(5).
        // Any other result leaves the frame unchanged.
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
    public void onTouchEvent(MotionEvent e) {
        if (visible) {
            if (actionButton.touchRect.onPress(e)) {
                switch (actionButton.display) {
                }
            }
            // onRelease() is given Utils.touch_interval. When it returns true, the button's
            // display value selects one of six package-and-link pairs for getUrlMM(), and values
            // outside 0 to 5 do nothing.
            if (actionButton.touchRect.onRelease(e, Utils.touch_interval)) {
                switch (actionButton.display) {
                    case 0:
                        getUrlMM("cn.zg.graph.rs7006", "http://a.10086.cn/pams2/l/s.do?gId=YOUR_APP_ID_1&c=172&j=l&lnpsk=example&lnpsid=b065345229eb42f6ab524eea23c59446&lnpspn=4&lnpsr=3&lnpst=0&lnpsgt=all&p=72&cuid=YOUR_CUID");
                        break;
                    case 1:
                        getUrlMM("co.zg.lw.s4.d5.i02.tyz", "http://a.10086.cn/pams2/l/s.do?gId=YOUR_APP_ID_2&c=172&j=l&lnpsk=example&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=4&lnpst=0&lnpsgt=all&p=72&cuid=YOUR_CUID");
                        break;
                    case 2:
                        getUrlMM("co.zg.lw.s4.d5.i05.coffee", "http://a.10086.cn/pams2/l/s.do?gId=YOUR_APP_ID_3&c=172&j=l&lnpsk=example&lnpsid=2f2b642655294f5fadf8dfd5a3164b41&lnpspn=1&lnpsr=9&lnpst=0&lnpsgt=all&p=72&cuid=YOUR_CUID");
                        break;
                    case 3:
                        getUrlMM("co.jp.zerogra.widget.coolbattery", "http://a.10086.cn/pams2/l/s.do?gId=YOUR_APP_ID_4&c=172&j=l&lnpsk=example&lnpsid=2f2b642655294f5fadf8dfd5a3164b41&lnpspn=1&lnpsr=3&lnpst=0&lnpsgt=all&p=72&cuid=YOUR_CUID");
                        break;
                    case 4:
                        getUrlMM("cn.zg.graph.rs7004", "http://a.10086.cn/pams2/l/s.do?gId=YOUR_APP_ID_5&c=172&j=l&lnpsk=example&lnpsid=08c747ce12944e74947f6dd54181069d&lnpspn=3&lnpsr=6&lnpst=0&lnpsgt=all&p=72&cuid=YOUR_CUID");
                        break;
                    case 5:
                        getUrlMM("cn.zg.graph.rs7002", "http://a.10086.cn/pams2/l/s.do?gId=YOUR_APP_ID_6&c=172&j=l&lnpsk=example&lnpsid=08c747ce12944e74947f6dd54181069d&lnpspn=3&lnpsr=10&lnpst=0&lnpsgt=all&p=72&cuid=YOUR_CUID");
                        break;

                }
            }
            // These calls run after the press and release checks. The clip's super handler runs
            // even when the clip is invisible.
            actionButton.touchRect.onAction(e, actionButton);
            actionButton.onTouchEvent(e);
        }
        super.onTouchEvent(e);
    }
}
