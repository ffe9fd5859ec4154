/*
 * Downloads images from URLs on background threads and shows them in ImageViews. loadImageFromUrl
 * reads a response fully into memory and decodes it. Each setter runs it on a new Thread and sends
 * the Drawable in a Message to a Handler built on the calling thread, and that Handler sets the
 * view. Results are cached in static maps of SoftReferences: one for setImageViewFromUrl, and one
 * shared by setImageViewFromUrl2 and setImageViewFromUrl3.
 */
package com.telvaro.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.telvaro.paobu.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

public class AsyncImageLoader {
	// Downloads the image at the given URL; returns null on failure
	public static Drawable loadImageFromUrl(String url) {
        URL m;
        InputStream i = null;
        BufferedInputStream in = null;
        ByteArrayOutputStream out = null;
        try {
			m = new URL(url);
			i = m.openStream();
			in = new BufferedInputStream(i, 1024 * 16);
			out = new ByteArrayOutputStream(1024 * 16);
			byte[] buffer = new byte[1024 * 16];
			int len=0;
			while((len=in.read(buffer))!=-1){
			out.write(buffer,0, len);
			}
			in.close();
			ByteArrayInputStream in2=new ByteArrayInputStream(out.toByteArray());
			return Drawable.createFromStream(in2, "src");
        }catch(Exception exception){
        	// Any failure, a null or malformed URL included, is printed and ends in the null
        	// return below.
        	exception.printStackTrace();
        }finally{
        	try {
				if(i!=null)
				i.close();
			} catch (Exception e2) {
			}
        }
        return null;
    }

    static ImageView singImageView ;
    /**
     * Loaded once from the first ImageView's resources, then shown for null URLs and failed loads.
     */
    static Drawable defaultHeader ;
    /**
     * Soft references let cached Drawables be collected under memory pressure; a cleared entry
     * reads as null and triggers a new download.
     */
    private static HashMap<String,SoftReference<Drawable>> singleImageCache;
    public static void setImageViewFromUrl(final String url, final ImageView imageView) {
    	if(defaultHeader==null){
    		defaultHeader = imageView.getContext().getResources().getDrawable(R.drawable.icondef);
    	}
         if (singleImageCache == null) {
        	 singleImageCache  = new HashMap<String, SoftReference<Drawable>>();
         }
        if(url==null){
        	imageView.setImageDrawable(defaultHeader);
        	return ;
        }
        new Thread(){
        	public void run(){
        		// Locks on the url String instance, so concurrent calls with the same instance
        		// download once and the later call finds the cache entry; equal but distinct
        		// strings do not share the lock.
        		synchronized (url) {
            		SoftReference<Drawable> ref = singleImageCache.get(url);
            		Drawable drawable = ref != null ? ref.get() : null;
					if(drawable==null){
						drawable = loadImageFromUrl(url);
						// Failures show the default image and are not cached, so the next call
						// retries.
						if(drawable==null){
		            		drawable  = defaultHeader;
		            	}else{
		            		synchronized (singleImageCache) {
		            			singleImageCache.put(url, new SoftReference<Drawable>(drawable));
		            		}
		            	}
					}
            		final Message msg = handler.obtainMessage(0,drawable);
            		handler.sendMessage(msg);
            		
				}
        	}
        	// Initialised while the Thread is constructed on the calling thread, so the Handler
        	// binds to that thread's Looper and the caller must have one.
        	final Handler handler = new Handler(){
        		@Override
        		public void handleMessage(Message msg) {
        			Log.e("dsadsa", "url has loaded:"+url);
        			imageView.setImageDrawable((Drawable)msg.obj);
        		}
        	};
        }.start();
     
    }
    private static HashMap<String,SoftReference<Drawable>> secImageCache;

    public static void setImageViewFromUrl2(final String url, final ImageView imageView2) {
      Logger.v("setImageViewFromUrl=="+url);
        if (secImageCache == null) {
        	secImageCache = new HashMap<String, SoftReference<Drawable>>();
        }
        // if in memory
    	SoftReference<Drawable> ref = secImageCache.get(url);
    	Drawable dr = ref != null ? ref.get() : null;
    	// A live cache hit is set synchronously on the calling thread with no download.
    	if (dr != null) {
            imageView2.setImageDrawable(dr);
        } else {
            Handler handler  = new Handler(){
            	    public void handleMessage(Message msg) {
            		    final Drawable image = (Drawable)msg.obj;
            		    imageView2.setImageDrawable(image);
            	    };
            };
            
            new Thread(){
            	public void run() {
            		Drawable drawable  = loadImageFromUrl(url);
            		// On failure nothing is cached and the null Drawable is still sent, which
            		// clears the view.
            		if(drawable==null){
            			Log.e("single imageview", "single imageview of drawable is null");
            		}else{
            			synchronized (secImageCache) {
            				secImageCache.put(url, new SoftReference<Drawable>(drawable));
            			}
            		}
            		final Message msg = handler.obtainMessage(0,drawable);
            		handler.sendMessage(msg);
            	}
            	
            }.start();
        }
    }
    
    
    public static void setImageViewFromUrl3(final String url, final String url2,final ImageView imageView2) {
    	Logger.v("setImageViewFromUrl=="+url);
    	if (secImageCache == null) {
    		secImageCache = new HashMap<String, SoftReference<Drawable>>();
    	}
    	// if in memory
    	SoftReference<Drawable> ref = secImageCache.get(url);
    	Drawable dr = ref != null ? ref.get() : null;
    	if (dr != null) {
    		imageView2.setImageDrawable(dr);
    	} else {
    		Handler handler  = new Handler(){
    			public void handleMessage(Message msg) {
    				final Drawable image = (Drawable)msg.obj;
    				imageView2.setImageDrawable(image);
    			};
    		};

    		new Thread(){
    			public void run() {
    				// fall back to the second URL when the first one fails
    				Drawable drawable  = loadImageFromUrl(url);
    				if(drawable==null){
    					if(url2!=null){
    						drawable=loadImageFromUrl(url2);
    					}
    				}
    				 if(drawable==null){
	            			Log.e("single imageview", "single imageview of drawable is null");
   				}else{
    	            			synchronized (secImageCache) {
    	            				// The result is cached under url even when it came from url2,
    	            				// so later calls with the same url hit the cache and skip both
    	            				// downloads.
    	            				secImageCache.put(url, new SoftReference<Drawable>(drawable));
    	            			}
    				}
    				final Message msg = handler.obtainMessage(0,drawable);
    				handler.sendMessage(msg);
    			}

    		}.start();
    	}
    }
}
