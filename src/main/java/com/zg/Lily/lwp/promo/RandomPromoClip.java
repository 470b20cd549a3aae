/*
 * A seven-frame promo clip that, while on frame 1, jumps to and stops on a random frame from 2 to
 * 7, each showing one image under a shared action button. Each tick, logic runs the frame script,
 * advances the clip and then passes the resulting frame to the button and to every image. Paint
 * draws the images, then the button, and then maps the button's touch rect into canvas
 * coordinates. Touch events use that mapped rect to choose a target from the button's display
 * value.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * 		随机推广介绍
 */
public class RandomPromoClip extends zMovieClip{
	//=实例区
	public root _root = root._root;
	//--子项目定义
	ActionButton promoButton;			//简单的动作按钮
	/**
	 * Each bitmap is built from a name only; paint fetches the actual bitmap from StaticBitmap by
	 * that name.
	 */
	zBitmap frameImage0;				//图像填充
	zBitmap frameImage1;				//图像填充
	zBitmap frameImage2;				//图像填充
	zBitmap frameImage3;				//图像填充
	zBitmap frameImage4;				//图像填充
	zBitmap frameImage5;				//图像填充

	/**
	 * The bitmaps are created before the initFrameImage calls because those calls run FormatFrame
	 * on them. init() comes last because it uses promoButton, which only initPromoButton creates.
	 */
	public RandomPromoClip(){
		//--基本属性
		frameImage0 = new zBitmap("bi7");
		frameImage1 = new zBitmap("bi8");
		frameImage2 = new zBitmap("bi9");
		frameImage3 = new zBitmap("bi10");
		frameImage4 = new zBitmap("bi11");
		frameImage5 = new zBitmap("bi12");
				
		// Each frames array in the init methods has seven entries to match this count.
		_totalframes = 7;
		CID = 98604;
		
		//--子项目设置
		initPromoButton();
		initFrameImage0();
		initFrameImage1();
		initFrameImage2();
		initFrameImage3();
		initFrameImage4();
		initFrameImage5();

		init();
	}
	//动作按钮初始化
	public void initPromoButton(){
		// Button entries run 1–6 across the seven frames, one value per row of matrices and alphas
		// (six each).
		int[] frames={1,1,2,3,4,5,6};	
		float[][] matrices={{0.99406f,0f,-12.049f,0f,0.82816f,-12.049f,0f,0f,1f},
		{0.99406f,0f,-12.049f,0f,0.82816f,-12.049f,0f,0f,1f},
		{0.99406f,0f,-12.049f,0f,0.82816f,-12.049f,0f,0f,1f},
		{0.99406f,0f,-12.049f,0f,0.82816f,-12.049f,0f,0f,1f},
		{0.99406f,0f,-12.049f,0f,0.82816f,-12.049f,0f,0f,1f},
		{0.99406f,0f,-12.049f,0f,0.82816f,-12.049f,0f,0f,1f}
		};
		// An alpha of 255 is full opacity on the 0–255 scale that paint uses in alpha * al / 255.
		int alphas[] = new int[6];alphas[0] = 255; alphas[1] = 255; alphas[2] = 255; alphas[3] = 255; alphas[4] = 255; alphas[5] = 255; 
		promoButton = new ActionButton();
		promoButton.FormatFrame(frames,matrices,alphas);
		promoButton._parent = this;
		// The rect is set in the button's own space. Paint resets it and remaps it through the
		// canvas matrix on every visible draw.
		promoButton.touchRect = new TouchRect(0,150,0,180);
	}
	public void initFrameImage0(){
		// Each frames array has one entry per frame, which matches _totalframes = 7. This image
		// is marked for frames 1 and 2. Each of the other images is marked for exactly one of
		// frames 3–7.
		int[] frames={1,1,0,0,0,0,0};	
		float[][] matrices={{0.99998f,0f,0f,0f,0.99998f,0f,0f,0f,1f},
		};
		int alphas[] = new int[1];alphas[0] = 255; 
		frameImage0.FormatFrame(frames,matrices,alphas);
	}
	public void initFrameImage1(){
		int[] frames={0,0,1,0,0,0,0};	
		float[][] matrices={{0.99998f,0f,0f,0f,0.99998f,0f,0f,0f,1f},
		};
		int alphas[] = new int[1];alphas[0] = 255; 
		frameImage1.FormatFrame(frames,matrices,alphas);
	}
	public void initFrameImage2(){
		int[] frames={0,0,0,1,0,0,0};	
		float[][] matrices={{0.99998f,0f,0f,0f,0.99998f,0f,0f,0f,1f},
		};
		int alphas[] = new int[1];alphas[0] = 255; 
		frameImage2.FormatFrame(frames,matrices,alphas);
	}
	public void initFrameImage3(){
		int[] frames={0,0,0,0,1,0,0};	
		float[][] matrices={{1f,0f,0f,0f,1f,0f,0f,0f,1f},
		};
		int alphas[] = new int[1];alphas[0] = 255; 
		frameImage3.FormatFrame(frames,matrices,alphas);
	}
	public void initFrameImage4(){
		int[] frames={0,0,0,0,0,1,0};	
		float[][] matrices={{1f,0f,0f,0f,1f,0f,0f,0f,1f},
		};
		int alphas[] = new int[1];alphas[0] = 255; 
		frameImage4.FormatFrame(frames,matrices,alphas);
	}
	public void initFrameImage5(){
		int[] frames={0,0,0,0,0,0,1};	
		float[][] matrices={{0.99998f,0f,0f,0f,0.99998f,0f,0f,0f,1f},
		};
		int alphas[] = new int[1];alphas[0] = 255; 
		frameImage5.FormatFrame(frames,matrices,alphas);
	}
	
	/**
	 * 初始化影片
	 */
	@Override
	public void init(){
		//--动画定义
		promoButton.defFlag = 3;
		promoButton.init();
		
		frameImage0.defFlag = 3;
		frameImage0.init();

		frameImage1.defFlag = 3;
		frameImage1.init();

		frameImage2.defFlag = 3;
		frameImage2.init();

		frameImage3.defFlag = 3;
		frameImage3.init();

		frameImage4.defFlag = 3;
		frameImage4.init();

		frameImage5.defFlag = 3;
		frameImage5.init();
		
		super.init();

	}

	
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}

	/**
	 * 脚本,主循环 
	 */
	@Override
	public void script(){
		// Only frame 1 has a script. Once the clip has jumped to frames 2–7, script does nothing.
		switch(_currentframe){
			case 1:
				randomGotoFrame();
				break;
		}
	}

	/**
	 * 返回逻辑
	 */
	@Override
	public int logic(int tFrame,float RATIO){
		// The script runs before super.logic, so a random jump takes effect in the same tick. The
		// children get _currentframe after the clip has advanced, so they follow the frame the
		// clip has just reached.
		script();		
		int re=super.logic(tFrame,RATIO);

		promoButton.logic(_currentframe,RATIO);

		frameImage0.logic(_currentframe,RATIO);
		frameImage1.logic(_currentframe,RATIO);
		frameImage2.logic(_currentframe,RATIO);
		frameImage3.logic(_currentframe,RATIO);
		frameImage4.logic(_currentframe,RATIO);
		frameImage5.logic(_currentframe,RATIO);

		return re;
	}

	/**
	 * 停止返回逻辑 
	 */
	@Override
	public int logicG(int tFrame,float RATIO){
		// This path matches logic but skips script, so no random jump is made here.
		int re=super.logicG(tFrame,RATIO);
		promoButton.logic(_currentframe,RATIO);

		frameImage0.logic(_currentframe,RATIO);
		frameImage1.logic(_currentframe,RATIO);
		frameImage2.logic(_currentframe,RATIO);
		frameImage3.logic(_currentframe,RATIO);
		frameImage4.logic(_currentframe,RATIO);
		frameImage5.logic(_currentframe,RATIO);
		return re;
	}
	/**
	 * 画图 
	 */
	@Override
	public void paint(Canvas Can,int al){
		// Images are drawn from frameImage5 down to frameImage0, then the button, so the button
		// ends up on top. Each child's alpha is scaled in integer math: with alpha 200 and al 100,
		// 200 * 100 / 255 gives 78.
		if(visible){
			initPaint(Can);

			// A bitmap is refetched only while its image is visible, so a hidden image keeps
			// whatever bitmap it held before.
			if(frameImage5.visible)frameImage5.bitmap = StaticBitmap.getBitmap(frameImage5.mName);
			Can.save();
			frameImage5.paint(Can,alpha * al/255);

			if(frameImage4.visible)frameImage4.bitmap = StaticBitmap.getBitmap(frameImage4.mName);
			Can.save();
			frameImage4.paint(Can,alpha * al/255);

			if(frameImage3.visible)frameImage3.bitmap = StaticBitmap.getBitmap(frameImage3.mName);
			Can.save();
			frameImage3.paint(Can,alpha * al/255);

			if(frameImage2.visible)frameImage2.bitmap = StaticBitmap.getBitmap(frameImage2.mName);
			Can.save();
			frameImage2.paint(Can,alpha * al/255);

			if(frameImage1.visible)frameImage1.bitmap = StaticBitmap.getBitmap(frameImage1.mName);
			Can.save();
			frameImage1.paint(Can,alpha * al/255);

			if(frameImage0.visible)frameImage0.bitmap = StaticBitmap.getBitmap(frameImage0.mName);
			Can.save();
			frameImage0.paint(Can,alpha * al/255);

			Can.save();
			promoButton.paint(Can,alpha * al/255);

			// 按钮触摸区域映射到当前画布坐标
			Can.save();
			promoButton.initPaint(Can);
			promoButton.touchRect.resetRect();
			Can.getMatrix().mapRect(promoButton.touchRect.RectF);
			Can.restore();
		}

		// The base paint runs even when the clip is hidden.
		super.paint(Can,al);

	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);	
		
	}
	/**
	 * 绘制遮照 
	 */
	@Override
	public void maskPaint(Canvas Can ,Matrix m){
		super.maskPaint(Can , m);
		// The base mask is always drawn. The button's mask is added only when the clip is visible,
		// and it is passed maskMx rather than the m argument.
		if(!visible)return;
		promoButton.maskPaint(Can,maskMx);
	}

	public void randomGotoFrame(){
		// Each result from 0 to 5 maps to frame result + 2. For example, 3 leads to
		// gotoAndStop(5). Any other value changes no frame.
		switch(random(6)){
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
	
	/**
	 * 触屏动作
	 */
	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){
			if(promoButton.touchRect.onPress(event)){
				switch(promoButton.display){
				}
			}
			// On release, the button's display value picks one of six package name and address
			// pairs for getUrlMM. Display values outside 0–5 open nothing.
			if(promoButton.touchRect.onRelease(event,Utils.touch_interval)){
				switch(promoButton.display){
					case 0:
						getUrlMM("BeBe.sample","http://a.10086.cn/pams2/l/s.do?gId=100011574221520100001793053300002552477&c=172&j=l&lnpsk=ExampleSoft&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=9&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");		
						break;
					case 1:
						getUrlMM("com.zg.lw.i1202.gg_f1050","http://a.10086.cn/pams2/l/s.do?gId=100011574221520100001746480300002468734&c=172&j=l&lnpsk=ExampleSoft&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=7&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");		
						break;
					case 2:
						getUrlMM("com.zg.lw.i1202.NICO","http://a.10086.cn/pams2/l/s.do?gId=100011580221520100001745845300002465609&c=172&j=l&lnpsk=ExampleSoft&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=6&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");		
						break;
					case 3:
						getUrlMM("cn.zg.graph.rs7001","http://a.10086.cn/pams2/l/s.do?gId=100001197221520100001801576300002567454&c=172&j=l&lnpsk=ExampleSoft&lnpsid=08c747ce12944e74947f6dd54181069d&lnpspn=3&lnpsr=7&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");		
						break;
					case 4:
						getUrlMM("cn.zg.graph.rs7003","http://a.10086.cn/pams2/l/s.do?gId=100011568221520100001801578300002567467&c=172&j=l&lnpsk=ExampleSoft&lnpsid=b065345229eb42f6ab524eea23c59446&lnpspn=4&lnpsr=1&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");		
						break;	
					case 5:
						getUrlMM("jp.co.hbc.sapporoinfo","http://a.10086.cn/pams2/l/s.do?gId=100011701221520100001820313300002597848&c=172&j=l&lnpsk=ExampleSoft&lnpsid=2f2b642655294f5fadf8dfd5a3164b41&lnpspn=1&lnpsr=2&lnpst=0&lnpsgt=all&p=72&cuid=CHANNEL_USER_ID");		
						break;
				}
			}
			// These two calls run for every event while the clip is visible, after the press and
			// release checks.
			promoButton.touchRect.onAction(event,promoButton);
			promoButton.onTouchEvent(event);
		}
		
		// The base handler gets the event whether or not the clip is visible.
		super.onTouchEvent(event);
	}	

};
