/*
 * A progress dialog that shows the loading layout with a spinning image. onCreate inflates the
 * layout, loads the animation and makes it run at constant speed. onStart attaches the animation
 * and starts it each time the dialog starts. onCreate runs before the first onStart, so the image
 * and animation exist by the time onStart uses them.
 */
package com.telravan.ksdr.customView;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.telravan.ksdr.R;

/***
 * @类  解释
 *    加载中{提示框}
 */

public class LoadingDialog extends ProgressDialog {
	/***
	 * dialog 中的动画效果图片
	 */
	private ImageView iv_dialog;

	/***
	 * dialog 中的动画效果
	 */
	private Animation animation;

	/***
	 * 线性插值器
	 */
	private LinearInterpolator lin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_loading);

		iv_dialog = (ImageView) findViewById(R.id.iv_dialog);

		animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_loading);

		/***
		 *  让动画匀速进行
		 */
		lin = new LinearInterpolator();
		animation.setInterpolator(lin);
	}

	public LoadingDialog(Context context) {
		super(context, R.style.loadindDialog);
	}

	@Override
	public void onStart() {
		// The animation is attached and started again on every onStart. This means each reshow of
		// the same dialog restarts the spin.
		iv_dialog.setAnimation(animation);

		animation.startNow();

		super.onStart();
	}

}
