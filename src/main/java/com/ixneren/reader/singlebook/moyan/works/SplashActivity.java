/*
 * Splash screen that prepares the bundled books before opening the shelf. On resume it checks the
 * "firstRun" preference. If it is unset, an AsyncTask copies every asset under "ids" to external
 * storage while a progress bar fills. Success stores the preference and opens the shelf, and
 * failure shows a toast and closes. Once the preference is set, later launches skip the copy and
 * open the shelf after 800 ms.
 */
package com.ixneren.reader.singlebook.moyan.works;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixneren.reader.singlebook.network.SystemSettingSharedPreferencesUtils;
import com.ixneren.reader.singlebook.utils.FileUtils;
import com.mobclick.android.MobclickAgent;

import java.io.InputStream;

public class SplashActivity extends Activity{
    private ProgressBar pb;
    private SystemSettingSharedPreferencesUtils sssp;
    private copyFiles copyTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.updateOnlineConfig(SplashActivity.this);
        MobclickAgent.onError(this);
        setContentView(R.layout.flash_act);

        pb=(ProgressBar)findViewById(R.id.flash_progress1);
        // The progress bar and tip stay hidden unless a copy starts; onPreExecute shows them.
        pb.setVisibility(View.GONE);
        findViewById(R.id.txt_tip).setVisibility(View.GONE);
        sssp=new SystemSettingSharedPreferencesUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The "firstRun" preference is true once assets were copied successfully. Until then a
        // resume starts the copy, unless it is already running.
        if(!sssp.readBool("firstRun")){
            if(copyTask==null){
                copyTask=new copyFiles();
                copyTask.execute();
            }
        }else{
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper so the shelf opens 800 ms later on the UI thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gotoShelf();
                }
            },800);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void gotoShelf(){
        Intent intent = new Intent(SplashActivity.this,BookShelfActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so leaving the shelf does not return
        // here.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    class copyFiles extends AsyncTask<String,Integer,Boolean>{
        /**
         * Starts true; any single failed file sets it false, but the loop still tries the
         * remaining files.
         */
        boolean flag = true;
        @Override
        protected void onPreExecute() {
            pb.setVisibility(View.VISIBLE);
            findViewById(R.id.txt_tip).setVisibility(View.VISIBLE);
            pb.setProgress(0);
            pb.setMax(100);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Clamps the reported percentage so the bar never exceeds its maximum of 100.
            if(values[0]>100)
                values[0]=100;
            pb.setProgress(values[0]);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            AssetManager manager = getAssets();
            String assetFiles[] = null;
            try {
                // If listing fails, assetFiles stays null, the loop is skipped, and the task
                // reports success.
                assetFiles = manager.list("ids");
            } catch (Exception e) {

            }
            if(assetFiles != null){
                for(int i=0;i<assetFiles.length;i++){
                    try {
                        InputStream dataSource = manager.open("ids/"+assetFiles[i]);

                        // Each asset name becomes a folder under external storage holding
                        // book.dat; a null result from writeFromInput counts as failure. Progress
                        // for 4 files is 25, 50, 75, 100.
                        if(FileUtils.writeFromInput(Environment.getExternalStorageDirectory()+ "/17KReader/book/" + assetFiles[i], "book.dat", dataSource)==null)
                            flag = false;
                        // The file just written counts as done, so the last one reaches 100.
                        publishProgress((i + 1) * 100 /assetFiles.length);
                        dataSource.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        flag = false;
                    }
                }
            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if(result){
                // The preference is saved only on success, so after a failure the next launch
                // repeats the whole copy.
                sssp.saveBool("firstRun",true);
                gotoShelf();
            }else{
                // On failure the user sees a long toast asking them to check the storage card, and
                // the splash closes without opening the shelf.
                Toast.makeText(SplashActivity.this,"初始化资源失败,请检查手机扩展卡是否正常！",Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

}
