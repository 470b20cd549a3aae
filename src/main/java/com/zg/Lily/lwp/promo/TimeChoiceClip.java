/*
 * Shows a three-frame choice between two options. Frame 1 jumps to frame 2 or 3 from the stored
 * "time" value, and tapping a button stores 1 or 2 and jumps to the matching frame. The
 * constructor builds two images and two buttons, then init prepares them. logic runs the frame
 * script before the base timeline step, then drives every child with this clip's current frame.
 * paint draws the buttons under the images and remaps each button's touch rectangle through the
 * canvas matrix, so onTouchEvent hit-tests against where the button was drawn.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class TimeChoiceClip extends zMovieClip {
    SingleLayerClip25 buttonOne;

    SingleLayerClip26 buttonTwo;

    public root _root = root._root;

    zBitmap imageOne = new zBitmap("bi45");

    zBitmap imageTwo = new zBitmap("bi46");


    public TimeChoiceClip() {
        _totalframes = 3;
        CID = 98610;

        // The children must be built before init, because init dereferences all four; calling it
        // earlier would throw NullPointerException.
        setupImageOne();
        setupImageTwo();
        setupButtonOne();
        setupButtonTwo();
        init();

    }


    public void setupImageOne() {
        // One entry per timeline frame; this image is nonzero only in the frame-2 slot, the frame
        // reached when "time" is 1.
        int[] frameDefs = {
                0, 1, 0
        };

        float[][] matrices = {
                {
                        0.89999f, 0.0f, -70.199f,
                        0.0f, 0.89999f, -25.199f,
                        0.0f, 0.0f, 1.0f
                },

        };
        int[] alphas = {
                255
        };


        imageOne.FormatFrame(frameDefs, matrices, alphas);


    }


    public void setupImageTwo() {
        // Nonzero only in the frame-3 slot, the opposite of imageOne, so each image belongs to a
        // different choice.
        int[] frameDefs = {
                0, 0, 1
        };

        float[][] matrices = {
                {
                        0.89999f, 0.0f, -70.199f,
                        0.0f, 0.89999f, -25.199f,
                        0.0f, 0.0f, 1.0f
                },

        };
        int[] alphas = {
                255
        };


        imageTwo.FormatFrame(frameDefs, matrices, alphas);


    }

    public void setupButtonOne() {
        // Same per-frame pattern as imageTwo; this button's release handler stores choice 1 and
        // jumps to frame 2.
        int[] frameDefs = {
                0, 0, 1
        };

        float[][] matrices = {
                {
                        0.89999f, 0.0f, -70.199f,
                        0.0f, 0.89999f, -25.199f,
                        0.0f, 0.0f, 1.0f
                },

        };
        int[] alphas = {
                255
        };


        buttonOne = new SingleLayerClip25();
        buttonOne.FormatFrame(frameDefs, matrices, alphas);
        buttonOne._parent = this;
        // Local hit area shared in shape with buttonTwo; paint rebuilds its mapped RectF on every
        // draw.
        buttonOne.touchRect = new TouchRect(0, 156, 0, 56);


    }

    public void setupButtonTwo() {
        int[] frameDefs = {
                0, 1, 0
        };

        float[][] matrices = {
                {
                        0.89999f, 0.0f, -70.199f,
                        0.0f, 0.89999f, -25.199f,
                        0.0f, 0.0f, 1.0f
                },

        };
        int[] alphas = {
                255
        };


        buttonTwo = new SingleLayerClip26();
        buttonTwo.FormatFrame(frameDefs, matrices, alphas);
        buttonTwo._parent = this;
        buttonTwo.touchRect = new TouchRect(0, 156, 0, 56);


    }

    @Override
    public void init() {

        // Each child gets defFlag 3 before its own init, and super.init runs only after all four
        // are ready.
        imageOne.defFlag = 3;

        imageOne.init();

        imageTwo.defFlag = 3;

        imageTwo.init();

        buttonOne.defFlag = 3;


        buttonOne.init();

        buttonTwo.defFlag = 3;


        buttonTwo.init();

        super.init();
    }


    @Override
    public void setFlag(int flag) {
        super.setFlag(flag);
    }

    @Override
    public void script() {

        // Only frame 1 has a script; it redirects at once, so the clip rests on frame 1 only when
        // no choice is stored.
        switch (_currentframe) {

            case 1:
                gotoTimeFrame();
                break;
        }


    }


    @Override
    public int logic(int tFrame, float RATIO) {
        // script runs before super.logic, so a jump requested on frame 1 is made before the base
        // timeline step, and the children then see the resulting _currentframe.
        script();
        int re = super.logic(tFrame, RATIO);


        imageOne.logic(_currentframe, RATIO);
        imageTwo.logic(_currentframe, RATIO);
        buttonOne.logic(_currentframe, RATIO);
        buttonTwo.logic(_currentframe, RATIO);
        return re;
    }

    @Override
    public int logicG(int tFrame, float RATIO) {
        // Unlike logic, this path never calls script, so frame 1 is not redirected here.
        int re = super.logicG(tFrame, RATIO);


        imageOne.logic(_currentframe, RATIO);
        imageTwo.logic(_currentframe, RATIO);
        buttonOne.logic(_currentframe, RATIO);
        buttonTwo.logic(_currentframe, RATIO);
        return re;
    }

    @Override
    public void paint(Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            Can.save();
            // The buttons are painted first and the images last, so the images draw over both
            // buttons.
            buttonTwo.paint(Can, alpha * al / 255);
            Can.save();
            buttonTwo.initPaint(Can);
            // initPaint applies the button's own transform, then the canvas matrix maps the reset
            // rect to screen space; the restore keeps that transform off later siblings.
            buttonTwo.touchRect.resetRect();
            Can.getMatrix().mapRect(buttonTwo.touchRect.RectF);
            Can.restore();
            Can.save();
            buttonOne.paint(Can, alpha * al / 255);
            Can.save();
            buttonOne.initPaint(Can);
            buttonOne.touchRect.resetRect();
            Can.getMatrix().mapRect(buttonOne.touchRect.RectF);
            Can.restore();
            // The bitmap is fetched by name from StaticBitmap only while the image is visible.
            if (imageTwo.visible)
                imageTwo.bitmap = StaticBitmap.getBitmap(imageTwo.mName);
            Can.save();
            imageTwo.paint(Can, alpha * al / 255);
            if (imageOne.visible)
                imageOne.bitmap = StaticBitmap.getBitmap(imageOne.mName);
            Can.save();
            imageOne.paint(Can, alpha * al / 255);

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
            // Only the buttons get the mask pass, and they use maskMx rather than the m argument;
            // the images are left out.
            buttonOne.maskPaint(Can, maskMx);
            buttonTwo.maskPaint(Can, maskMx);
        }
    }


    // Jumps to the frame matching the stored "time" choice, or stays on frame 1 if none is stored.
    public void gotoTimeFrame() {
        // Example: a stored 2 gives frame 3, and -1 keeps frame 1.
        if (getIntData("time") == -1) {
            gotoAndStop(1);
        } else {
            gotoAndStop(getIntData("time") + 1);
        }
    }


    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
            if (buttonOne.touchRect.onPress(event))
                switch (buttonOne.display) {
                    default:
                        break;
                }

            // A release within Utils.touch_interval while buttonOne's display is 0 stores choice 1
            // and shows frame 2.
            if (buttonOne.touchRect.onRelease(event, Utils.touch_interval))
                switch (buttonOne.display) {
                    case 0:
                        setIntData("time", 1);
                        gotoAndStop(2);
                        break;
                    default:
                        break;
                }

            buttonOne.touchRect.onAction(event, buttonOne);
            if (buttonTwo.touchRect.onPress(event))
                switch (buttonTwo.display) {
                    default:
                        break;
                }

            // The same rule for buttonTwo stores choice 2 and shows frame 3, so the stored value
            // plus one always names the shown frame.
            if (buttonTwo.touchRect.onRelease(event, Utils.touch_interval))
                switch (buttonTwo.display) {
                    case 0:
                        setIntData("time", 2);
                        gotoAndStop(3);
                        break;
                    default:
                        break;
                }

            buttonTwo.touchRect.onAction(event, buttonTwo);
            // Each button also receives the raw event after the rectangle checks; the base class
            // handles the event even when this clip is hidden.
            buttonOne.onTouchEvent(event);
            buttonTwo.onTouchEvent(event);
        }
        super.onTouchEvent(event);
    }

}
