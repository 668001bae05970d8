/*
 * Downloads images by URL and reports each result through a callback, passing a null bitmap on any
 * failure. loadImage builds one request from the push context, and its success handler converts
 * the bitmap when type is 3. loadImages sends each URL in a list to loadImage and collects the
 * results in one shared map. It fires a single completion callback once a shared counter reaches
 * zero.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.transsion.push.utils.PushLogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ImageLoader {

    public static void loadImage(int type, String url, ImageCallback callback){
        Context context = null;
        // If the context cannot be obtained, the callback receives null at once and no request is
        // started.
        try {
            context = PushContext.a();
        } catch (Exception e){
            if (callback != null){
                callback.onImageLoaded(url,null);
            }
            return;
        }

        ze0.a(context)
                .f(true)
                .b(PushContext.c())
                .a(10000)
                .c(10000)
                .d(url)
                .e()
                .a(new ud() {
                    @Override
                    public void x(int code, Bitmap bitmap, Throwable error) {
                        //下载失败回调
                        PushLogUtils.LOG.i("image download fail, url:" + url);
                        if (callback != null){
                            callback.onImageLoaded(url,null);
                        }
                    }

                    @Override
                    public void y(int code, Bitmap bitmap) {
                        //下载完成回调
                        PushLogUtils.LOG.g("image download complete, url:" + url);
                        if (callback != null) {
                            // Type 3 results go through IconLoader.b with the app context, and if
                            // that throws, the callback gets null instead of the raw bitmap.
                            if(type == 3){
                                try {
                                    Context appContext = PushContext.a();
                                    callback.onImageLoaded(url, IconLoader.b(appContext, bitmap));
                                }catch (Exception e){
                                    callback.onImageLoaded(url,null);
                                }
                            }else {
                                callback.onImageLoaded(url, bitmap);
                            }
                        }
                    }
                });


    }

    public static void loadImages(int type, List<String> urls, final ImagesCallback callback) {
        final HashMap<String, Bitmap> hashMap = new HashMap<>();
        // The counter starts at the list size and drops once per entry, whether loaded, failed or
        // skipped, so onAllLoaded fires when it reaches zero. For example, three URLs with one
        // empty string: the empty one drops it to 2, then two results drop it to 0. An empty list
        // starts at 0 and never fires it.
        final AtomicInteger atomicInteger = new AtomicInteger(urls.size());

        for (String imageUrl : urls) {
            if(!TextUtils.isEmpty(imageUrl)){
                loadImage(type, imageUrl, new ImageCallback() {
                    @Override
                    public void onImageLoaded(String imageUrl, Bitmap bitmap) {

                        // Failed loads store a null value, and duplicate URLs share one key, so
                        // the map can hold fewer entries than the list.
                        hashMap.put(imageUrl, bitmap);
                        if (atomicInteger.decrementAndGet() == 0 && callback != null) {
                            callback.onAllLoaded(hashMap);
                        }
                    }
                });
            } else if (atomicInteger.decrementAndGet() == 0 && callback != null) {
                // Skipped entries count as finished so the callback still fires.
                callback.onAllLoaded(hashMap);
            }
        }
    }

    public interface ImageCallback {
        void onImageLoaded(String imageUrl, Bitmap bitmap);
    }

    public interface ImagesCallback {
        void onAllLoaded(HashMap bitmaps);
    }

}
