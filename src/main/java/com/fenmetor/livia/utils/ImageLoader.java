/*
 * Loads pictures into ImageViews through Glide and prepares camera photos and images for upload.
 * Every string-path loader first runs resolveImageUrl, then builds a Glide request that differs in
 * placeholder, cache policy and shape. The circular loaders wrap the bitmap in a circular
 * RoundedBitmapDrawable inside a custom BitmapImageViewTarget. On the file side, rotatePhotoFile
 * reads the EXIF orientation and hands off to writePhotoFile, which writes a JPEG copy into the
 * app image folder and removes the original through deletePhoto only when it sits in that folder.
 * The encode methods give Base64 text either from a rescaled JPEG or from raw file bytes, and
 * loadBitmapObservable decodes from a file URI or over HTTP on the io scheduler.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.exifinterface.media.ExifInterface;

import com.antalika.pharmacy.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;
import com.fenmetor.livia.view.widgets.helpers.TintHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.schedulers.Schedulers;

/**
 * Holds no fields, so every call is independent of the ones before it.
 */
public abstract class ImageLoader {

    /**
     * Shows the image clipped to a circle, with the transparent launcher mipmap as placeholder.
     * The circular loaders below follow the same steps and differ only in placeholder and tint.
     */
    public static void loadCircularImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        // centerCrop scales the bitmap to fill the view's bounds and cuts off the overflow before
        // the circular drawable is built.
        request.centerCrop().placeholder(R.mipmap.ic_launcher_transparent).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Glide calls setResource with the decoded bitmap. setCircular(true) clips it to a
                // circle whose diameter is the shorter side, and view is the target's ImageView.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Same circular load, but the placeholder is the transparent launcher mipmap passed through
     * TintHelper.tintDrawable with tintColor.
     */
    public static void loadTintedCircularImage(Context context, ImageView imageView, final String imagePath, final int tintColor) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.centerCrop().placeholder(TintHelper.tintDrawable(context,
                ContextCompat.getDrawable(context, R.mipmap.ic_launcher_transparent),
                tintColor)).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Circular load whose placeholder is the online-appointment drawable.
     */
    public static void loadCircularOnlineImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.centerCrop().placeholder(R.drawable.ic_bookanappointment_online).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Rounds the corners with a 40-pixel radius. Glide's RoundedCorners radius is in pixels, so
     * the visible rounding varies with screen density. DiskCacheStrategy.ALL keeps both the source
     * data and the transformed result on disk, so a repeat load of the same URL and transform
     * comes from cache.
     */
    public static void loadRoundedTintedImage(int placeholder, Context context, ImageView imageView, String imagePath, int tintColor) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners(40)).placeholder(TintHelper.tintDrawable(context, ContextCompat.getDrawable(context, R.mipmap.ic_launcher_transparent),
                tintColor)).into(imageView);
    }

    /**
     * No transformation is set, so Glide picks the fit from the ImageView's own scaleType.
     */
    public static void loadTintedImageSimple(int placeholder, Context context, ImageView imageView, String imagePath, int tintColor) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(TintHelper.tintDrawable(context, ContextCompat.getDrawable(context, R.mipmap.ic_launcher_transparent),
                tintColor)).into(imageView);
    }

    /**
     * Behaves the same as loadCircularAccentMipmapImage: both use the accent launcher mipmap as
     * placeholder.
     */
    public static void loadCircularAccentImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.centerCrop().placeholder(R.mipmap.ic_launcher_accent).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Circular load with the lab-reports drawable as placeholder.
     */
    public static void loadCircularLabReportImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.centerCrop().placeholder(R.drawable.ic_home_lab_reports).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }


    /**
     * Circular load whose placeholder is the order drawable tinted with tintColor.
     */
    public static void loadCircularOrderTintedImage(Context context, ImageView imageView, final String imagePath, final int tintColor) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.centerCrop().placeholder(TintHelper.tintDrawable(context,
                ContextCompat.getDrawable(context, R.drawable.ic_launcher_transpare_order_fornt), tintColor)).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Circular load with the full launcher icon as placeholder.
     */
    public static void loadCircularLauncherImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.centerCrop().placeholder(R.mipmap.ic_launcher).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    public static void loadCircularAccentMipmapImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.centerCrop().placeholder(R.mipmap.ic_launcher_accent).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Circular load with a placeholder resource id chosen by the caller.
     */
    public static void loadCircularResourcePlaceholder(Context context, ImageView imageView, final String imagePath, final int resource) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.centerCrop().placeholder(resource).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Inside setResource, resource is the Bitmap parameter, which shadows the outer
                // int placeholder id.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                view.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Produces an upright, recompressed copy of a photo. If the EXIF data can't be read, ei stays
     * null and the photo is treated as unrotated. It still goes through writePhotoFile, so it is
     * recompressed under the compression_ prefix.
     */
    public static File rotatePhotoFile(Context context, File file) {
        String path = file.getAbsolutePath();
        Logger.infoClass(ImageLoader.class, "rotatePhoto(" + path + ")");
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        int rotate = 0;
        if (ei != null) {
            // A missing tag defaults to 1. Any value other than 3, 6 or 8, including the mirrored
            // ones, leaves rotate at 0.
            int orientation = ei.getAttributeInt("Orientation", 1);

            // EXIF orientation values: 3 = rotated 180, 6 = rotated 90, 8 = rotated 270
            switch (orientation) {
                case 3:
                    // Angles are stored negative, and writePhotoFile applies postRotate(-rotate).
                    // For orientation 6 that gives postRotate(90), turning the picture 90 degrees
                    // clockwise so it stands upright.
                    rotate = -180;
                    break;
                case 6:
                    rotate = -90;
                    break;
                case 8:
                    rotate = -270;
                    break;
            }
        }

        Logger.infoTag(ImageLoader.class.getSimpleName(), "rotate = " + rotate);

        if (rotate == 0) {
            return writePhotoFile(context, file, "compression_", null, 0);
        } else {
            // Left as identity here; writePhotoFile adds the rotation, so each call needs a fresh
            // matrix.
            Matrix matrix = new Matrix();

            return writePhotoFile(context, file, "rotated_", matrix, rotate);
        }
    }

    /**
     * Deletes a photo only when it exists and sits directly in the app's image directory, compared
     * as exact path strings. Null or empty paths return false before any file is touched.
     */
    public static boolean deletePhoto(Context context, String path) {
        Logger.infoClass(ImageLoader.class, "clearPhoto(" + path + ")");
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = new File(path);
        String imagesDirectoryPath = ImageChooserHelper.getImagesDirectoryPath(context);
        String parent = file.getParent();

        Logger.infoClass(ImageLoader.class, "clearPhoto(" + path + ") file.getParent() = " + parent);
        Logger.infoClass(ImageLoader.class, "clearPhoto(" + path + ") imageFolderPath = " + imagesDirectoryPath);

        // Example: with an image directory of /x/images, the file /x/images/a.jpg is deleted. The
        // file /x/images/tmp/a.jpg has parent /x/images/tmp, so it is kept and false is returned.
        if (file.exists() && TextUtils.equals(imagesDirectoryPath, file.getParent())) {
            boolean delete = file.delete();
            Logger.infoClass(ImageLoader.class, "clearPhoto(" + path + ") isDeleted = " + delete);
            return delete;
        } else {
            Logger.infoClass(ImageLoader.class, "clearPhoto(" + path + ") file.exists() = " + false);
        }
        return false;
    }


    /**
     * Decodes the source, rotates it when a matrix is given, and writes a JPEG copy named prefix
     * plus the original name into the location from ImageChooserHelper. It returns the new file
     * when the write succeeds and the untouched source file in the other paths.
     */
    private static File writePhotoFile(Context context, File file, String prefix, Matrix matrix, int rotate) {
        Bitmap bitmap = null;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // ARGB_8888 keeps full colour depth for the decode, and inMutable asks for a bitmap that
        // can be changed in place.
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmapOptions.inMutable = true;
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);

        Bitmap bitmapOut = null;
        if (matrix == null) {
            // Without a matrix the full bitmap is taken unchanged, so the only effect of the write
            // is JPEG recompression.
            bitmapOut = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            //Rotate
            matrix.postRotate(-rotate);
            // The filter flag smooths pixels as the matrix is applied. For a 90 or 270 degree
            // turn, width and height swap, so 4000x3000 becomes 3000x4000.
            bitmapOut = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }

        // Example: IMG_1.jpg with the prefix rotated_ becomes rotated_IMG_1.jpg.
        File outputPhotoFile = ImageChooserHelper.getExternalImageFile(context, prefix + file.getName());

        try {
            boolean newFile = outputPhotoFile.createNewFile();
            // If a file with that name already exists, nothing is written and the source file is
            // returned. An IOException here is only logged, and the method goes on to try the
            // write anyway.
            if (!newFile) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        //Convert bitmap to byte array
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 on the 0–100 JPEG scale. The whole JPEG is built in memory before the output
        // file is opened.
        bitmapOut.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] byteArray = baos.toByteArray();

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outputPhotoFile);
            fileOutputStream.write(byteArray);
            // The source is removed only after the bytes are written. deletePhoto keeps it unless
            // it lies directly in the app image directory, so photos picked from elsewhere remain.
            deletePhoto(context, file.getPath());
            Logger.infoTag(ImageLoader.class.getSimpleName(), prefix + "successfully = " + outputPhotoFile.getAbsolutePath());
            return outputPhotoFile;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Flush and close sit in separate try blocks, so a failed flush still lets the stream
            // close.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when the write threw; the caller gets the original file back.
        return file;
    }

    /**
     * Decodes the file, scales it to the screen width and returns JPEG bytes at quality 50. Any
     * exception, including one caused by a file that can't be decoded, ends in null.
     */
    private static byte[] compressImageToBytes(Context context, String imagePath) {
        //Encode file
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            Bitmap scaledBitmap = scaleBitmapToScreenWidth(context, bitmap);
            // createScaledBitmap can hand back the source bitmap when the size already matches.
            // The sameAs check keeps that bitmap from being recycled before it is compressed.
            if (!bitmap.sameAs(scaledBitmap)) {
                bitmap.recycle();
            }
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
            // Once compressed, only the bytes are needed, so the bitmap is released before
            // returning.
            scaledBitmap.recycle();
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Null or empty paths give an empty string and never reach encodeImageToBase64. A non-empty
     * path can still give null when compression fails.
     */
    public static String encodeImageSafely(Context context, String imagePath) {
        String audioEncodedString = "";
        if (!TextUtils.isEmpty(imagePath)) {
            audioEncodedString = encodeImageToBase64(context, imagePath);
        }
        return audioEncodedString;
    }

    /**
     * Keeps the aspect ratio and enlarges small images as well as shrinking large ones. With a
     * 1080-pixel screen, a 4000x3000 bitmap becomes 1080x810 (3000 times 0.27), and the int cast
     * truncates any fraction of the height.
     */
    private static Bitmap scaleBitmapToScreenWidth(Context context, Bitmap bitmap) {
        float screenWidth = DisplayUtils.getScreenWidth(context);
        int newWidth = (int) (screenWidth);
        int newHeight = (int) (bitmap.getHeight() * (screenWidth / bitmap.getWidth()));
        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        return bitmap;
    }

    /**
     * Blank input or the bare admin host becomes the literal text "null" rather than a null
     * reference. Paths starting with "/images" get the admin host in front; anything else is
     * passed through as given. The image.base.url setting, when set, takes the place of the
     * image hosts the code names (https://admin.NAME.example, https://media.example).
     */
    public static String resolveImageUrl(String url) {
        String targetUrl;
        if (StringUtils.isBlank(url) || TextUtils.equals(url, "https://admin.clinic.example")) {
            targetUrl = "null";
        } else {
            targetUrl = url;
        }
        // Runs after the blank check, so the literal "null" never gets a host. A path such as
        // /images/a.png becomes an absolute URL on the admin host.
        if (targetUrl.startsWith("/images")) {
            targetUrl = "https://admin.clinic.example" + targetUrl;
        }
        // The system property is read on every call, and only a host match at the very start is
        // swapped. With a base B, the admin host plus /images/a.png becomes B/images/a.png.
        String imageBaseUrl = System.getProperty("image.base.url");
        return imageBaseUrl == null ? targetUrl
                : targetUrl.replaceFirst("^https://(admin\\.[\\w.-]+|media)\\.example", imageBaseUrl);
    }

    /**
     * Returns a cold Single: nothing is opened until subscription, and the work then runs on the
     * io scheduler. A subscriber that updates views has to switch back to the main thread.
     */
    public static rx.Single<Bitmap> loadBitmapObservable(Context context, String imagePath) {
        // Only paths beginning with "file" go to the content resolver. Every other value, a
        // content URI included, is treated as a server path.
        if (imagePath.startsWith("file")) {
            //загрузка файла из контент-провайдера
            return rx.Single.just(true).map(ignored -> {
                Bitmap bitmap;
                InputStream inputStream;
                try {
                    inputStream = context.getContentResolver().openInputStream(Uri.parse(imagePath));
                    Log.d("IOException", inputStream.toString());
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    Log.d("IOException", e.getLocalizedMessage());
                    // An I/O failure falls back to the launcher bitmap, so the Single emits an
                    // image rather than an error.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

                }
                return bitmap;
            }).subscribeOn(Schedulers.io());

        } else {
            //загрузка по http
            return rx.Single.just(true).map(ignored -> {
                Bitmap bitmap;
                HttpURLConnection connection;
                try {
                    URL url;
                    // A full admin-host URL is used as given; anything else is appended to the
                    // admin host, so /images/a.png becomes that host plus the path.
                    if (imagePath.startsWith("https://admin.clinic.example")) {
                        url = new URL(imagePath);
                    } else {
                        url = new URL("https://admin.clinic.example" + imagePath);
                    }
                    Log.d("IMAGE_ENDPOINT", url + "");
                    // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                    // Performance Monitoring records the request. setDoInput allows the response
                    // body to be read.
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setDoInput(true);
                    connection.connect();
                    bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                } catch (IOException e) {
                    // Same launcher-bitmap fallback as the file branch, covering connection and
                    // read failures.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                }
                return bitmap;
            }).subscribeOn(Schedulers.io());

        }
    }


    public static String encodeImageToBase64(Context context, String imagePath) {
        if (imagePath.startsWith("file")) {
            imagePath = Uri.parse(imagePath).getPath();
        }

        // A null from compression, such as for a file that can't be decoded, is passed on as null.
        // Otherwise the JPEG bytes are encoded with Base64.DEFAULT, which breaks the text into
        // lines.
        if (compressImageToBytes(context, imagePath) != null) {
            return Base64.encodeToString(compressImageToBytes(context, imagePath), Base64.DEFAULT);
        } else {
            return null;
        }
    }

    /**
     * Encodes the file's bytes exactly as stored, with no decoding or recompression, in 10240-byte
     * chunks. An I/O failure gives an empty string, where encodeImageToBase64 gives null.
     */
    public static String encodeFileToBase64(File file) {
        try {
            InputStream inputStream = new FileInputStream(file.getAbsolutePath());//You can get an inputStream using any I/O API
            byte[] buffer = new byte[10240];//specify the size to allow
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            // Closing the Base64 stream writes the last partial group and its padding, so it has
            // to happen before output is read.
            output64.close();
            // toString uses the platform charset, which gives the same text for Base64 output
            // because it is plain ASCII.
            return output.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * skipMemoryCache together with no disk cache makes each call fetch the image again. An image
     * replaced on the server under the same URL therefore shows its new content on the next load.
     */
    public static void loadNonCircularImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        // Unlike the circular loaders, this passes false to setCircular, and it uses DiskCacheStrategy.NONE.
        request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.mipmap.ic_launcher_transparent).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // setCircular(false) with the default corner radius of zero draws the bitmap with
                // square corners.
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(false);
                view.setImageDrawable(circularBitmapDrawable);

            }
        });
    }

    /**
     * The int is a resource id decoded as an animated GIF; asGif makes a resource that isn't a GIF
     * fail to load.
     */
    public static void loadGifResource(Context context, int gifPlaceholderRes, ImageView imageView) {
        Glide.with(context).asGif().load(gifPlaceholderRes).into(imageView);
    }


    /**
     * Hides imageMoreDoc and shows imageMoreGif before the load starts, then plays gifRes in
     * imageMoreGif.
     */
    public static void loadGifWithFallback(Context context, int gifRes, ImageView imageMoreDoc, int imageMoreRes, ImageView imageMoreGif) {

        imageMoreDoc.setVisibility(View.GONE);
        imageMoreGif.setVisibility(View.VISIBLE);


        RequestBuilder<GifDrawable> gifRequest = Glide.with(context).asGif().load(gifRes);
        gifRequest.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its normal failure handling on the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // A loop count of 2 lets the animation end, so onAnimationEnd fires and sets the
                // same visibility pair again.
                resource.setLoopCount(2);
                resource.registerAnimationCallback(new androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {

                        imageMoreDoc.setVisibility(View.GONE);
                        imageMoreGif.setVisibility(View.VISIBLE);
                    }
                });
                // false lets Glide still put the drawable into imageMoreGif and start the
                // animation.
                return false;
            }
        });


        gifRequest.into(imageMoreGif);
    }


    /**
     * The model is a resource id, so no URL resolution is needed.
     */
    public static void loadResourceImage(Context context, ImageView imageView, final int resource) {
        Glide.with(context).load(resource).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher_transparent).centerCrop().into(imageView);
    }

    /**
     * For a blank path, resolveImageUrl gives the text "null" and the load fails. No error
     * drawable is set, so Glide leaves the placeholder showing.
     */
    public static void loadImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher_transparent).centerCrop().into(imageView);
    }

    public static void loadImageWithResourcePlaceholder(Context context, ImageView imageView, final String imagePath, final int resourcePlaceholder) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(resourcePlaceholder).centerCrop().into(imageView);
    }

    /**
     * override(imageSize) asks for a square result of imageSize pixels with 10-pixel corners. With
     * no placeholder, the view stays empty until the load completes.
     */
    public static void loadRoundedImage(Context context, ImageView imageView, final String imagePath, final int imageSize) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.NONE).transform(new RoundedCorners(10)).apply(new RequestOptions().override(imageSize)).into(imageView);
    }

    /**
     * No crop is set, so the ImageView's scaleType picks the fit.
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, final String imagePath, final int resourcePlaceholder) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(resourcePlaceholder).into(imageView);
    }

    /**
     * centerCrop is set after fitCenter, so centerCrop is the transformation that takes effect.
     */
    public static void loadBitmapImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
    }


    /**
     * Same chain as loadBitmapImage, with the document drawable as placeholder.
     */
    public static void loadDocumentImage(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().placeholder(R.drawable.ic_document_new).into(imageView);
    }

    public static void loadResourceIdImage(Context context, ImageView imageView, Integer resourceId) {
        Glide.with(context).load(resourceId).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher_transparent).dontAnimate().into(imageView);
    }

    /**
     * dontAnimate skips the cross-fade, so the image appears at once when the load ends.
     */
    public static void loadImageNoAnimation(Context context, ImageView imageView, final String imagePath) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher_transparent).dontAnimate().into(imageView);
    }

    /**
     * Sets the bitmap directly and then calls attacher.update(), which makes the PhotoView
     * attacher recompute zoom and pan bounds for the new drawable instead of the placeholder's.
     */
    public static void loadPhotoViewImage(Context context, ImageView imageView, final String imagePath,
                                          final uk.co.senab.photoview.PhotoViewAttacher attacher) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(resolvedImagePath);
        request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher_transparent).dontAnimate().into(new BitmapImageViewTarget(imageView) {

            @Override
            protected void setResource(Bitmap resource) {
                imageView.setImageBitmap(resource);
                attacher.update();
            }
        });
    }

    /**
     * Like loadImageNoAnimation, but with a placeholder chosen by the caller.
     */
    public static void loadImageNoAnimationWithPlaceholder(Context context, ImageView imageView, final String imagePath, final int resourcePlaceholder) {
        final String resolvedImagePath = resolveImageUrl(imagePath);
        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(resourcePlaceholder).dontAnimate().into(imageView);
    }


    /**
     * bitmapTransform makes RoundedCorners(14) the only transformation. That replaces the
     * scaleType default, so the image is rounded as decoded and not cropped to the view first.
     */
    public static void loadCornerTransformImage(Context context, ImageView imageView, final String imagePath) {

        final String resolvedImagePath = resolveImageUrl(imagePath);

        Glide.with(context).load(resolvedImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher_transparent).apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                .into(imageView);
    }

}
