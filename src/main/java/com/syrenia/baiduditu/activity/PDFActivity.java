/*
 * Downloads a PDF from the URL in the intent extras, saves it under the app's external documents
 * folder, and shows it in the PDFView. OkHttp runs the request in the background. Its callbacks
 * dismiss the progress dialog, write the file, then switch to the UI thread to load the viewer or
 * show an error toast. The title bar's right button is hidden, but its listener captures the PDF
 * view as a bitmap through getRelativeLayoutBitmap and shares it with WeChatUtil.
 */
package com.syrenia.baiduditu.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PDFActivity extends BaseActivity {
   @BindView(R.id.pdf)
   PDFView pdf;
   @BindView(R.id.title_bar)
   TitleBar titleBar;
   private OkHttpClient okHttpClient;
   String url;
   @Override
   protected int provideContentViewId() {
      return R.layout.activity_p_d_f;
   }

   @Override
   protected void initThings(Bundle savedInstanceState) {
      Bundle bundle = getIntent().getExtras();
      // Without extras the screen stays blank: no client is built, no dialog is shown and nothing
      // downloads.
      if (bundle == null) {
         return;
      }
      url = bundle.getString("pdf");
      String title = bundle.getString("title");
      titleBar.getTvTitle().setText(title);
      okHttpClient = new OkHttpClient().newBuilder()
              .build();
      // The dialog is shown before the asynchronous request starts, and each callback path
      // dismisses it.
      Dialog.showProgressingDialog(this);
      loadFile(url);
      titleBar.getTvRight().setVisibility(View.GONE);
      titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            //截图
            Bitmap bitmap = getRelativeLayoutBitmap(pdf);
            WeChatUtil weChatUtil = new WeChatUtil();
            WeChatUtil util = weChatUtil.init(PDFActivity.this);
            util.shareImage(bitmap,1);
         }
      });
   }

   /**
    * Returns the app-specific documents directory. getExternalFilesDir can return null when
    * external storage is unavailable; the resulting exception is caught by onResponse's catch
    * block.
    */
   private String isExistDir(Context context, String saveDir) throws IOException {
      // 下载位置
      File downloadFile = context.getExternalFilesDir( Environment.DIRECTORY_DOCUMENTS);
      return downloadFile.getAbsolutePath();
   }
   private void showLoadError() {
      // OkHttp callbacks run off the main thread, so the toast is posted to the UI thread.
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            RxToast.normal("文件加载失败");
         }
      });
   }

   private void loadFile(String url) {
      Request request = new Request.Builder().url(url).build();

      okHttpClient.newCall(request).enqueue(new Callback() {

         @Override
         public void onFailure(Call call, IOException e) {
            Dialog.dismissProgressDialog();
            showLoadError();
         }

         @Override
         public void onResponse(Call call, final Response response) throws IOException

         {
            Dialog.dismissProgressDialog();
            // A non-2xx response is closed and reported as a load failure without touching the
            // file.
            if (!response.isSuccessful()) {
               response.close();
               showLoadError();
               return;
            }
            InputStream is = null;
            // Copies the body in 2048-byte chunks until read returns -1 at end of stream.
            byte[] buf = new byte[2048];
            int len = 0;
            FileOutputStream fos = null;
            try {
               // 储存下载文件的目录
               String savePath = isExistDir(PDFActivity.this, "insurance");
               is = response.body().byteStream();

               // The file name is fixed, so each download overwrites the previous one in the same
               // folder.
               File file1 = new File(savePath, "保单文件" + ".pdf");
               fos = new FileOutputStream(file1);
               while ((len = is.read(buf)) != -1) {
                  fos.write(buf, 0, len);
               }
               fos.flush();
               // 下载完成
               runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     // Opens at the first page, renders annotations, adds a scroll handle and puts
                     // 10 units of spacing between pages.
                     pdf.fromFile(file1)
                             .defaultPage(0)
                             .enableAnnotationRendering(true)
                             .scrollHandle(new DefaultScrollHandle(PDFActivity.this))
                             .spacing(10)
                             .load();
                  }
               });
            } catch (Exception e) {
               Log.e("dddd", e.toString());
               Dialog.dismissProgressDialog();
               showLoadError();
            } finally {
               // Both streams are closed whichever way the try block ends, each only if it was
               // opened.
               try {
                  if (is != null) is.close();
                  if (fos != null) fos.close();

               } catch (IOException e) {
                  e.printStackTrace();
               }
            }

         }

      });
   }

   @Override
   public void initListeners() {

   }

   @Override
   public BasePresenter createPresenter() {
      // No presenter is used on this screen.
      return null;
   }

   /**
    * The bitmap takes the layout's width and the sum of its children's heights. For example, a
    * 1080-wide layout whose children are 300 and 500 high gives a 1080×800 bitmap. The layout with
    * no children, or all zero heights, gives a height of 0, and Bitmap.createBitmap throws for
    * that.
    */
   public static Bitmap getRelativeLayoutBitmap(RelativeLayout relativeLayout) {
      int h = 0;
      for (int i = 0; i < relativeLayout.getChildCount(); i++) {
         View childView = relativeLayout.getChildAt(i);
         h += childView.getHeight();
      }
      Bitmap bitmap = Bitmap.createBitmap(relativeLayout.getWidth(), h, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      relativeLayout.draw(canvas);
      return bitmap;
   }
}
