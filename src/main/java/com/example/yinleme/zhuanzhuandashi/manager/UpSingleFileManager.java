package com.example.yinleme.zhuanzhuandashi.manager;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ConvertSuccessActivity;
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity;
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean;
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean;
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean;
import com.example.yinleme.zhuanzhuandashi.databinding.DialogUpFileProgressbarBinding;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A conversion on the server for one file, as the converter screens start it: shows the progress
 * dialog, uploads the screen's multipart form to the conversion server (address from
 * getServiceAddress + the screen's end path), where the conversion runs before the reply, then
 * downloads the result into App.APP_DOWN_PATH (under the server's file name) and opens ConvertSuccessActivity with path, title,
 * down, filekey and type.
 * <p>
 * The server's reply has DownFileInForBean's shape: code 1 with data {file_key, new_file_name,
 * downloadurl, fileurl}, or code 0 with the reason in msg. A failure is shown in the screen's hint
 * text (tapping a hint that mentions customer service opens it); a failed download marks the
 * record failed (upFileRecord "2") and shows the screen's re-download button.
 */
public class UpSingleFileManager {

    /** Share of the progress bar for the upload; converting and downloading share the rest. */
    private static final int UPLOAD_PART = 60;
    private static final int CONVERT_DONE = 80;

    private static volatile UpSingleFileManager mInstance;

    private AlertDialog upDialog;
    private DialogUpFileProgressbarBinding binding;
    private Disposable upDisposable;
    private Disposable downDisposable;

    private UpSingleFileManager() {
    }

    public static UpSingleFileManager getInstance() {
        if (mInstance == null) {
            synchronized (UpSingleFileManager.class) {
                if (mInstance == null) {
                    mInstance = new UpSingleFileManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * @param activity        the converter screen
     * @param bean            the file being converted (may be null); its status, progress and
     *                        result fields follow the job
     * @param serviceAddress  getServiceAddress's answer: the server's url
     * @param hint            the screen's hint text, shown with the reason when the job fails
     * @param title           the conversion's title, passed on to the result screen
     * @param requestBody     the form the screen built (keys, options, the file)
     * @param endPath         the conversion's path on the server, e.g. "/pdf/split"
     * @param type            the conversion's type code, passed on to the result screen
     * @param redown          the screen's re-download button, shown when the download fails
     * @param finishOnSuccess whether the screen closes once the result screen opens
     */
    public void showFileUpDialog(final BaseActivity<?> activity, final FileInForBean bean,
                                 ServiceAddressBean serviceAddress, final TextView hint, final String title,
                                 final MultipartBody requestBody, String endPath, final String type,
                                 final TextView redown, final boolean finishOnSuccess) {
        cleanData();
        if (hint != null) {
            hint.setVisibility(View.GONE);
        }
        if (redown != null) {
            redown.setVisibility(View.GONE);
        }
        String url = serviceAddress == null || serviceAddress.getData() == null ? null
                : serviceAddress.getData().getUrl();
        if (url == null || url.isEmpty()) {
            showFail(hint, "获取转换地址失败!");
            return;
        }
        final String uploadUrl = url.endsWith("/") && endPath.startsWith("/")
                ? url + endPath.substring(1) : url + endPath;
        showProgressDialog(activity);
        setStatus(bean, 1, 0);
        updateProgress(0, "文件上传中...");

        upDisposable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                RequestBody body = new ProgressRequestBody(requestBody, new ProgressListener() {
                    int last = -1;

                    @Override
                    public void onProgress(long written, long total) {
                        int progress = total > 0 ? (int) (written * UPLOAD_PART / total) : 0;
                        if (progress != last) {
                            last = progress;
                            emitter.onNext(progress);
                        }
                    }
                });
                Request request = new Request.Builder().url(uploadUrl).post(body).build();
                final Call call = DownLoadManager.getInstance().getClient().newCall(request);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        call.cancel();
                    }
                });
                try (Response response = call.execute()) {
                    ResponseBody responseBody = response.body();
                    if (!response.isSuccessful() || responseBody == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    emitter.onNext(new Gson().fromJson(responseBody.string(), DownFileInForBean.class));
                    emitter.onComplete();
                } catch (Exception e) {
                    // tryOnError: after a cancel nobody listens any more
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (o instanceof Integer) {
                            int progress = (Integer) o;
                            setStatus(bean, progress < UPLOAD_PART ? 1 : 3, progress);
                            updateProgress(progress, progress < UPLOAD_PART ? "文件上传中..." : "文件转换中...");
                        } else {
                            onConverted(activity, bean, (DownFileInForBean) o, hint, title, type, redown, finishOnSuccess);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        MyLogUtils.d("upload", "" + throwable);
                        setStatus(bean, -1, 0);
                        dismissProgressDialog();
                        showFail(hint, "文件转换失败,请重试");
                        MyToastUtils.showToast("服务异常!");
                    }
                });
    }

    private void onConverted(BaseActivity<?> activity, FileInForBean bean, DownFileInForBean result, TextView hint,
                             String title, String type, TextView redown, boolean finishOnSuccess) {
        if (result == null || result.getCode() != 1 || result.getData() == null) {
            String msg = result == null || result.getMsg() == null || result.getMsg().isEmpty()
                    ? "文件转换失败" : result.getMsg();
            setStatus(bean, -1, 0);
            dismissProgressDialog();
            showFail(hint, msg);
            MyToastUtils.showToast(msg);
            return;
        }
        if (bean != null) {
            bean.setFilekey(result.getData().getFile_key());
            bean.setDownUrl(result.getData().getDownloadurl());
        }
        setStatus(bean, 4, CONVERT_DONE);
        updateProgress(CONVERT_DONE, "文件下载中...");
        downFile(activity, bean, result, hint, title, type, redown, finishOnSuccess);
    }

    private void downFile(final BaseActivity<?> activity, final FileInForBean bean, final DownFileInForBean result,
                          final TextView hint, final String title, final String type, final TextView redown,
                          final boolean finishOnSuccess) {
        final DownFileInForBean.Data data = result.getData();
        // a result never overwrites an earlier one of the same name: "a.pdf" then "a(1).pdf"
        final String path = App.APP_DOWN_PATH
                + MyUtils.cheCkName(new File(data.getNew_file_name()).getName(), App.APP_DOWN_PATH);
        downDisposable = DownLoadManager.getInstance().observeDownload(data.getDownloadurl(), path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        updateProgress(100, "转换完成");
                        dismissProgressDialog();
                        if (bean != null) {
                            bean.setNewFilePath(s);
                            bean.setNewSize(new File(s).length());
                        }
                        setStatus(bean, 2, 100);
                        Intent intent = new Intent(activity, ConvertSuccessActivity.class);
                        intent.putExtra("path", s);
                        intent.putExtra("title", title);
                        intent.putExtra("down", data.getDownloadurl());
                        intent.putExtra("filekey", data.getFile_key());
                        intent.putExtra("type", type);
                        activity.startActivity(intent);
                        if (finishOnSuccess) {
                            activity.finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        MyLogUtils.d("download", "" + throwable);
                        setStatus(bean, -1, 0);
                        dismissProgressDialog();
                        upRecord(data.getFile_key(), "2");
                        showFail(hint, "文件下载失败,请重新下载");
                        MyToastUtils.showToast("下载失败!");
                        if (redown != null) {
                            redown.setText("重新下载");
                            redown.setVisibility(View.VISIBLE);
                            redown.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    redown.setVisibility(View.GONE);
                                    if (hint != null) {
                                        hint.setVisibility(View.GONE);
                                    }
                                    showProgressDialog(activity);
                                    setStatus(bean, 4, CONVERT_DONE);
                                    updateProgress(CONVERT_DONE, "文件下载中...");
                                    downFile(activity, bean, result, hint, title, type, redown, finishOnSuccess);
                                }
                            });
                        }
                    }
                });
    }

    /** Marks the file record's state on the server ("2" failed). Errors are dropped. */
    private void upRecord(String fileKey, String status) {
        ApiManage.getApi().upFileRecord(App.getApp().getToken(), fileKey, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Function<Throwable, BaseSocketBean>() {
                    @Override
                    public BaseSocketBean apply(Throwable throwable) {
                        return new BaseSocketBean();
                    }
                })
                .subscribe();
    }

    private static void setStatus(FileInForBean bean, int status, int progress) {
        if (bean != null) {
            bean.setStatus(status);
            bean.setProgress(progress);
        }
    }

    private static void showFail(TextView hint, String msg) {
        if (hint != null) {
            hint.setText(msg + "，如有疑问请联系客服");
            hint.setVisibility(View.VISIBLE);
        }
    }

    private void showProgressDialog(final BaseActivity<?> activity) {
        dismissProgressDialog();
        binding = DialogUpFileProgressbarBinding.inflate(LayoutInflater.from(activity));
        binding.dialogUpFileProgressbarAd.setVisibility(View.GONE);
        binding.dialogUpFileProgressbarProgressbar.setMax(100);
        Glide.with(activity).load(R.drawable.load22).into(binding.dialogUpFileProgressbarGif);
        upDialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.dialogUpFileProgressbarExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanData();
                MyToastUtils.showToast("已取消转换");
            }
        });
        upDialog.show();
        MyAlertDialogManager.getInstance().add(activity, upDialog);
    }

    private void updateProgress(int progress, String text) {
        if (binding == null) {
            return;
        }
        binding.dialogUpFileProgressbarProgressbar.setProgress(progress);
        binding.dialogUpFileJindu.setText(progress + "%");
        binding.dialogUpFileProgressbarText.setText(text);
    }

    private void dismissProgressDialog() {
        if (upDialog != null && upDialog.isShowing()) {
            try {
                upDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the screen's window is already gone
            }
        }
        upDialog = null;
        binding = null;
    }

    /**
     * Stops a running upload or download and closes the dialog (the converter screens call it in
     * onDestroy).
     */
    public void cleanData() {
        if (upDisposable != null && !upDisposable.isDisposed()) {
            upDisposable.dispose();
        }
        if (downDisposable != null && !downDisposable.isDisposed()) {
            downDisposable.dispose();
        }
        upDisposable = null;
        downDisposable = null;
        dismissProgressDialog();
    }

    interface ProgressListener {
        void onProgress(long written, long total);
    }

    /** Passes a request body through and reports how much of it has been sent. */
    static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressListener listener;

        ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(written, total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
