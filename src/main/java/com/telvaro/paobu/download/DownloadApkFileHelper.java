/*
 * Downloads a file with HTTP GET on a background thread into the app's internal files directory
 * and reports progress and outcome to the supplied Handler. In arg1, what 1 carries a percentage.
 * Code 0 follows a finished copy, and 2 signals a non-200 response or any exception.
 */
package com.telvaro.paobu.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;

    public class DownloadApkFileHelper {
        /**
         * Receives every status message; the handling runs on its looper's thread, not the
         * download thread.
         */
        Handler handler;
        Context mContext;

        public DownloadApkFileHelper(Context context, Handler handler) {
            this.handler = handler;
            this.mContext = context;
        }

        /**
         * Starts a new thread per call and returns at once; concurrent calls write the same target
         * file.
         */
        public void downFile(final String path) {
            new Thread() {
                public void run() {
                    try {
                        URL url = new URL(path);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        // Both timeouts are 5000 ms; a timeout surfaces as an exception and
                        // becomes message 2.
                        conn.setReadTimeout(5000);
                        conn.setConnectTimeout(5000);
                        conn.setRequestProperty("Charset", "UTF-8");
                        conn.setRequestMethod("GET");
                        if (conn.getResponseCode() == 200) {
                            // Content length is -1 when the server sends none; progress messages
                            // are then suppressed below.
                            int lenght = conn.getContentLength();
                            InputStream is = conn.getInputStream();

                            File file = null;
                            FileOutputStream fileOutputStream = null;
                            try {
                            if (is != null) {
                                // Fixed file name, so each download replaces the previous file.
                                file = new File(mContext.getFilesDir(), "shuaSport.apk");
                                fileOutputStream = new FileOutputStream(file);

                                byte[] buf = new byte[1024];
                                int len = -1;
                                int progress = 0;

                                NumberFormat numberFormat = NumberFormat.getInstance();
//保留两位小数点
                                numberFormat.setMaximumFractionDigits(2);
                                String result = null;

                                while ((len = is.read(buf)) != -1) {
                                    fileOutputStream.write(buf, 0, len);
                                    progress += len;
                                    // Fraction of bytes received: with a length of 2048, a first
                                    // 1024-byte read gives 0.5, arg1 50 and result "50".
                                    float res = (float) progress / lenght;
                                    result = numberFormat.format(res * 100);
                                    Message message = new Message();
                                    message.what = 1;
                                    message.arg1 = (int)(res*100);

                                    // Sent only when the length is known, since otherwise the
                                    // fraction has no meaning.
                                    if (lenght > 0) {
                                        handler.sendMessage(message);
                                    }

                                    Log.e("test", "progress" + progress + "====result:" + result);
                                }

                            }

                            if (fileOutputStream != null) {
                                fileOutputStream.flush();
                            }
                            } finally {
                                // Closes the streams and disconnects even when the copy fails; the
                                // outer catch then reports 2.
                                if (fileOutputStream != null) {
                                    fileOutputStream.close();
                                }
                                if (is != null) {
                                    is.close();
                                }
                                conn.disconnect();
                            }
                            // Sent only after the streams are closed and the connection released.
                            handler.sendEmptyMessage(0);
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    } catch (Exception e) {
                        // Any failure, including a malformed URL, lands here.
                        e.printStackTrace();
                        handler.sendEmptyMessage(2);
                    }
                }

            }.start();
        }
    }
