/*
 * Downloads a URL to a file path on an io thread and reports the result on the main thread.
 * downFile subscribes to observeDownload, which builds an OkHttp Call from getClient and runs save
 * synchronously inside an Observable; disposing the subscription cancels the Call. save streams
 * the body into path + ".tmp" and only then renames it onto path, so a failed transfer leaves no
 * half-written file at path. getClient prefers the App's shared client and otherwise lazily builds
 * its own.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.request.MyInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a result file from the conversion server into a local path and reports the outcome
 * on the main thread. The returned Disposable cancels a running download.
 */
public class DownLoadManager {

    /**
     * Callbacks for downFile; both run on the Android main thread because downFile observes there.
     */
    public interface OnDownStatusListen {
        void onSuccess(String path);

        void onError(Throwable e);
    }

    private static volatile DownLoadManager mInstance;
    private OkHttpClient defaultClient;

    private DownLoadManager() {
    }

    public static DownLoadManager getInstance() {
        if (mInstance == null) {
            synchronized (DownLoadManager.class) {
                if (mInstance == null) {
                    mInstance = new DownLoadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Subscribes at once, so the download starts as soon as this is called; listen must be
     * non-null, since one of its callbacks is invoked either way.
     */
    public Disposable downFile(final String url, final String path, final OnDownStatusListen listen) {
        return observeDownload(url, path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        listen.onSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listen.onError(throwable);
                    }
                });
    }

    /**
     * Downloads url into path (parent folders are created) and emits path; disposing cancels the
     * request.
     */
    public Observable<String> observeDownload(final String url, final String path) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                final Call call;
                try {
                    // Building the request can throw, for example IllegalArgumentException from
                    // Request.Builder.url on a malformed URL; that error goes to the subscriber
                    // and no Call is made.
                    call = getClient().newCall(new Request.Builder().url(url).build());
                } catch (Exception e) {
                    emitter.tryOnError(e);
                    return;
                }
                // Registered before the blocking execute, so disposing mid-transfer cancels the
                // Call, which makes the read in save fail with an IOException.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                try {
                    emitter.onNext(save(call, path));
                    emitter.onComplete();
                } catch (Exception e) {
                    // tryOnError rather than onError: after disposal the error from the cancelled
                    // call is dropped instead of being sent to RxJava's global error handler.
                    emitter.tryOnError(e);
                }
            }
        });
    }

    private static String save(Call call, String path) throws IOException {
        // Runs the call synchronously on the subscribing thread; try-with-resources closes the
        // Response, and with it the body, on every way out.
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException carrying the HTTP code, so
            // a 404 gives a message ending in 404.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("下载失败 " + response.code());
            }
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be made, opening the
                // temp file fails and that error is reported instead.
                parent.mkdirs();
            }
            // Writes to a sibling temp file first, so path is replaced only once the whole body
            // has arrived.
            File tmp = new File(path + ".tmp");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int len;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                // On a read or write error, including one caused by cancellation, the partial temp
                // file is removed before the exception propagates.
                tmp.delete();
                throw e;
            }
            // renameTo may not replace an existing target, so an older file at path is deleted
            // first.
            if (file.exists()) {
                file.delete();
            }
            // If the rename fails, the temp file stays on disk and the IOException reaches
            // onError.
            if (!tmp.renameTo(file)) {
                throw new IOException("下载失败");
            }
            return path;
        }
    }

    /**
     * The app's shared client when the start page has built it, else one with the same headers
     * (MyInterceptor: token, imei).
     */
    public synchronized OkHttpClient getClient() {
        // Checked on every call, so once the App has built its client, later downloads use it and
        // defaultClient is no longer returned.
        App app = App.getApp();
        if (app != null && app.getClient() != null) {
            return app.getClient();
        }
        if (defaultClient == null) {
            // Built once and reused; the method is synchronized, so two first callers cannot build
            // two clients. Reads may take up to 60 s, against 20 s for connect and write.
            defaultClient = new OkHttpClient.Builder()
                    .addInterceptor(new MyInterceptor())
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return defaultClient;
    }
}
