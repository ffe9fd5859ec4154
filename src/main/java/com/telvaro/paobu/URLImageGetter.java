/*
 * Supplies images for HTML text. getDrawable returns an empty URLDrawable at once and starts a
 * separate ImageGetterAsyncTask for that source. The task downloads and decodes the image off the
 * UI thread and scales it to fit a box as wide as the screen and a third as tall. Back on the UI
 * thread it stores the image in the URLDrawable and asks the TextView to lay out again. The
 * context must be an Activity, because the screen size is read through a cast to it.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.view.Display;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Html.ImageGetter that loads images asynchronously into a URLDrawable
 */
public class URLImageGetter implements Html.ImageGetter {

	Context context;
			
	TextView textView;
	public URLImageGetter(Context contxt, TextView textView) {
		this.context= contxt;
		this.textView = textView;
	}

	@Override
	public Drawable getDrawable(String source) {
		// One placeholder and one task are created per image source, and the placeholder stays
		// empty if the download fails.
		URLDrawable urlDrawable = new URLDrawable(context);
		
		ImageGetterAsyncTask asyncTask = 
				new ImageGetterAsyncTask( urlDrawable);
		asyncTask.execute(source);

		// return reference to URLDrawable which will asynchronously load the image specified in the src tag
		return urlDrawable;
	}

	/**
	 * Inner AsyncTask that loads the image and hands it to the URLDrawable
	 */
	public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable>{
		URLDrawable urlDrawable;
		
		public ImageGetterAsyncTask( URLDrawable d){
			this.urlDrawable = d;
		}
		
		/*
		 * 异步加载图片
		 */
		@Override
		protected Drawable doInBackground(String... params) {
			String source = params[0];
			return fetchDrawable(source);
		}
		
		@Override
		protected void onPostExecute(Drawable result) {
			// A null result leaves the placeholder unchanged and triggers no relayout.
			if (result != null) {
				// change the reference of the current drawable to the result from the HTTP call
				urlDrawable.drawable = result;
				// redraw the image by requesting a new layout of the container
				URLImageGetter.this.textView.requestLayout();
			}
		}
		
		/**
		 * Get the Drawable from URL
		 */
		public Drawable fetchDrawable(String urlString) {
			Drawable drawable = null;
			InputStream is = null;
				// Any failure while opening or decoding returns null, and the finally block closes
				// the stream on every path.
				try {
					
				URL url = new URL(urlString);
				is = url.openStream();
			 	drawable = Drawable.createFromStream(is,"");
				
			} catch (Exception e) {
				return drawable;
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException ignored) {
					}
				}
			}
				// createFromStream can also return null for data it cannot decode.
				if (drawable == null) {
					return null;
				}
				//需要设置下image的drawable的显示范围
				Rect bounds = getDefaultImageBounds(context);
				int newwidth = bounds.width();
				// Box example: a 1080x1920 display gives a box 1080 wide and 640 high.
				int newheight = bounds.height()/3;
					double mindisy = 0;
					double mindisx = 0;
					mindisx = (double)drawable.getIntrinsicWidth()/(double)newwidth;
					mindisy = (double)drawable.getIntrinsicHeight()/(double)newheight;
					// factor is the larger of the two image-to-box ratios, and a value above 1
					// means the image overflows the box and is shrunk by it. For example, a
					// 2160x640 image gives ratios 2.0 and 1.0, so factor is 2 and the bounds
					// become 1080x320.
					double factor=1;
					if(mindisx>mindisy)
						factor = mindisx ;
					else factor=mindisy;
					int oldwidth = newwidth;
					if(factor>1){
						System.out.println("newwidth=="+newwidth);
						System.out.println("newheight=="+newheight);
						System.out.println("drawable.getIntrinsicWidth()=="+drawable.getIntrinsicWidth());
						System.out.println("drawable.getIntrinsicHeight()=="+drawable.getIntrinsicHeight());
						System.out.println("factor=="+factor);
						newwidth = (int)(drawable.getIntrinsicWidth()/factor);
						newheight =(int) (drawable.getIntrinsicHeight()/factor);
						System.out.println("anewwidth=="+newwidth);
						System.out.println("anewheight=="+newheight);
						// Left and right are placed symmetrically inside the box width, so the
						// image is centered horizontally, and the top is always 0.
						drawable.setBounds((oldwidth-(newwidth))/2,0,oldwidth-(oldwidth-(newwidth))/2,newheight);
						
					}else{
						//根据按比例缩放方式显示
						mindisx = (double)newwidth/(double)drawable.getIntrinsicWidth();
						mindisy = (double)newheight/(double)drawable.getIntrinsicHeight();
						
						if(mindisx>mindisy)
							factor = mindisy;
						else factor=mindisx;
						System.out.println("newwidth==="+newwidth);
						System.out.println("newheight==="+newheight);
						System.out.println("drawable.getIntrinsicWidth()==="+drawable.getIntrinsicWidth());
						System.out.println("drawable.getIntrinsicHeight()==="+drawable.getIntrinsicHeight());
						System.out.println("factor==="+factor);
						newwidth = (int)(drawable.getIntrinsicWidth()*factor);
						newheight =(int) (drawable.getIntrinsicHeight()*factor);
						System.out.println(">anewwidth==="+newwidth);
						System.out.println(">anewheight==="+newheight);
						drawable.setBounds((oldwidth-(newwidth))/2,0,oldwidth-(oldwidth-(newwidth))/2,newheight);
					}
			
			return drawable;
		}
	}
	

	/**
	 * Returns a rect at the origin sized to the full default display in pixels, and throws
	 * ClassCastException if con is not an Activity.
	 */
	public Rect getDefaultImageBounds(Context con)  {    
	       Display display = ((Activity) con).getWindowManager().getDefaultDisplay();           
	       @SuppressWarnings("deprecation")
		int width = display.getWidth();          
	       @SuppressWarnings("deprecation")
		int height = display.getHeight();   
	       return new Rect(0, 0, width, height);    
	 }


}
