/*
 * Bound service whose binder turns download percentages into a progress notification. A client
 * binds, gets the one binder instance and calls notify_progress repeatedly. The first call builds
 * the notification helper, click intent, icon and ticker, and later calls reuse them.
 */
package com.syrenia.baiduditu.utils.download;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.cloud.utils.NotifyUtil;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.MainActivity;

import java.io.File;

public class DownloadProgressService extends Service {

	/**
	 * One binder per service instance, so every bound client shares the same notification state.
	 */
	private MyBinder binder = new MyBinder();
	
	@Override
	public IBinder onBind(Intent arg0) {
		return binder;
	}

	public class MyBinder extends Binder {
		private NotifyUtil notifyUtil;
		private PendingIntent rightPendIntent;
		private int smallIcon;
		@SuppressWarnings("unused")
		private Intent intent;
		private String ticker;

		/**
		 * 显示通知进度
		 * 
		 * @param progress
		 */
		public void notify_progress(int progress) {
			// Lazy setup runs only on the first call; later calls go straight to the update below.
			if (notifyUtil == null) {
				Intent intent = new Intent(getBaseContext(), MainActivity.class);// 点击跳往的页面
				intent.setDataAndType(
						Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/app.apk")),
						"application/vnd.android.package-archive");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);// 设置启动模式
				// FLAG_UPDATE_CURRENT makes a repeat request with the same code refresh the
				// existing pending intent's extras instead of keeping the old ones.
				rightPendIntent = PendingIntent.getActivity(getBaseContext(), 10086, intent,
						PendingIntent.FLAG_UPDATE_CURRENT);// 点击的事件处理
				smallIcon = R.mipmap.ic_launcher;// 小图标
				ticker = getString(R.string.app_name) + "正在下载";// 通知首次出现在通知栏，带上升动画效果的
				notifyUtil = new NotifyUtil(getBaseContext(), 7);
			}
			notifyUtil.notify_progress(rightPendIntent, smallIcon, 
					ticker,
					getString(R.string.app_name) + "下载", "正在下载...",
					false, false, false, progress,DownloadProgressService.this);
		}
	}
	 
}
