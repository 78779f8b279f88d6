/*
 * Shows a confirm-to-exit dialog: the positive button dismisses it and finishes the Activity, and
 * the negative button only dismisses it. The Context passed in must be an Activity, because the
 * code casts it.
 */
package com.ixneren.reader.singlebook.moyan.works;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class CommonDialog {
	public static void showCommonExitAlertDialog(final Context context){

		// No dialog is shown for an Activity that is already finishing.
		if(!((Activity) context).isFinishing()){
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(which==DialogInterface.BUTTON_POSITIVE){
						dialog.dismiss();
						((Activity) context).finish();
					}else if(which==DialogInterface.BUTTON_NEGATIVE){
						dialog.dismiss();
					}
				}
			};
			new AlertDialog.Builder(context)
					.setTitle("提示框：")
					.setMessage("是否退出应用程序?")
					.setPositiveButton("确定", listener)
					.setNegativeButton("取消", listener)
					.show();
		}
	}
}
