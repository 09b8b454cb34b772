/*
 * Runs a screen for writing a note with text, a category chosen from a server list, and up to four
 * images or videos, then sends it as a new note or as a change to an existing one. initView reads
 * the intent extras and, when an id is present, fills the editor and the media grid; initData
 * loads the categories, builds the grid and wires the save button. Media comes in through the
 * picker, the camera, video capture or the video picker; each item is shown at once in
 * selImageList and then uploaded. A successful upload passes through addUploaded into resourList
 * and uploadedNames, while a failed one removes the item again. Saving joins resourList into one
 * comma-separated string and chooses the create or the modify request by whether id is empty.
 */
package com.valnedor.app.mNote.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.dialog.CameraVideoBottomDialog;
import com.valnedor.app.mHome.been.UpLoadBeen;
import com.valnedor.app.mNote.adapter.NoteTypeListAdapter;
import com.valnedor.app.mNote.moudle.NoteTypeResponse;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.GlideImageLoaders;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.ImagePickerAdapter;
import com.valnedor.app.util.loadDialogUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Also acts as the callback target for both bottom dialogs: takePhoto and selectPic cancel
 * cameraBottomDialog, and takeVideoPhoto and selectVideo cancel cameraVideoBottomDialog, so each
 * expects its dialog to have been created first by setCameraDialog or setCameravideoDialog.
 */
public class TakeNotesActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView, HomeContract.CameraVideoView {

    @BindView(R.id.m_note_top_recycle_view)
    RecyclerView mNoteTopRecycleView;
    /**
     * Stays null until the category request returns a non-empty list.
     */
    private NoteTypeListAdapter noteTypeListAdapter;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.noteedit)
    EditText noteedit;
    /**
     * noteerroy and noteok are the two bottom buttons; their backgrounds follow whether the editor
     * holds text, and both refuse to act while it is empty.
     */
    @BindView(R.id.noteerroy)
    LinearLayout noteerroy;
    @BindView(R.id.noteok)
    LinearLayout noteok;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Matches the -1 position that onItemClick treats as the add tile rather than an image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes for the picker, the picker preview and the camera; the two video flows use the
     * literals 0x6e and 0x42 instead.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_PICKER_AND_CROP = 102;
    private ImagePickerAdapter adapter;
    /**
     * Shared with ImagePickerAdapter, and items are added before their upload finishes, so the
     * grid can show an item whose name is not yet in resourList.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Used both as the picker's selection limit and as the adapter's limit on shown items.
     */
    private int maxImgCount = 4;
    /**
     * Null or empty means a new note is being written; otherwise the save button sends a modify
     * request for this id.
     */
    private String id;//标识
    /**
     * Index of the category to highlight once the category list has loaded; defaults to 0 when the
     * extra is absent.
     */
    private int select;//位置
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Category id sent on save; it starts as the intent extra and is replaced when the user taps a
     * category.
     */
    private String categoryIds;
    private String prices;
    /**
     * Holds the comma-joined upload names built when save is pressed.
     */
    private String discountPrice;
    private String categoryId;
    /**
     * Server-side names of uploaded media, in the order the uploads completed; this list, not
     * selImageList, is what gets saved.
     */
    private ArrayList<String> resourList = new ArrayList<>();
    /**
     * Keyed by object identity, so two items with the same path stay separate entries and each
     * removal drops only its own name.
     */
    private Map<ImageItem, String> uploadedNames = new IdentityHashMap<>(); // uploaded name of each shown item
    /**
     * Saved when the popup is shown so touchoutsidedismiss can put the window alpha back.
     */
    private WindowManager.LayoutParams layoutParams;
    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private CameraBottomDialog cameraBottomDialog;
    private CameraVideoBottomDialog cameraVideoBottomDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_notes;
    }

    @Override
    protected void initView() {
        // The back arrow leaves without saving anything.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        noteedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gives both buttons the same takenotebutton background; any text
                // switches them to their own drawables.
                if (TextUtils.isEmpty(noteedit.getText().toString())) {
                    noteerroy.setBackgroundResource(R.drawable.takenotebutton);
                    noteok.setBackgroundResource(R.drawable.takenotebutton);
                } else {
                    noteerroy.setBackgroundResource(R.drawable.newnoteerror);
                    noteok.setBackgroundResource(R.drawable.newnoteok);
                }
            }
        });
        Calendar calendar = Calendar.getInstance();// 日历类
        int year = calendar.get(Calendar.YEAR);// 获得当前的年数
        // Calendar months start at 0, so March reads as 2 and shows as 3; month and day are not
        // zero padded, so day 5 shows as 5.
        int month = calendar.get(Calendar.MONTH) + 1;// 获得当前的月份数(月份是从0开始的，所以要加1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);// 获得当前日期
        time.setText("时间：" + year + "/" + month + "/" + day);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String content = intent.getStringExtra("content");
        String picture = intent.getStringExtra("picture");
        select = intent.getIntExtra("select", 0);
        categoryIds = intent.getStringExtra("categoryId");
        // Only the edit case fills the screen from the extras, and content is expected whenever id
        // is set.
        if (!TextUtils.isEmpty(id)) {
            // Every space becomes a line break, so "a b" shows as two lines.
            noteedit.setText(content.replace(" ", "\n"));
            if (!TextUtils.isEmpty(picture)) {
                // String.split drops trailing empty pieces, so a stored "a.jpg,b.jpg," yields two
                // entries. Each entry goes into both resourList and selImageList, and its name is
                // recorded for removal.
                String[] split = picture.split(",");
                List<String> strings = Arrays.asList(split);
                // Hides the hint as soon as existing pictures are loaded.
                tips.setVisibility(View.GONE);
                for (int i = 0; i < strings.size(); i++) {
                    resourList.add(strings.get(i));
                    ImageItem item = new ImageItem();
                    item.path = strings.get(i);
                    selImageList.add(item);
                    uploadedNames.put(item, strings.get(i));
                }
            }
        }

        // Leaves the screen without saving when text is present; with empty text it only shows a
        // toast.
        noteerroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(noteedit.getText().toString())) {
                    Toast.makeText(TakeNotesActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the categories for the horizontal list at the top.
        RetrofitRequest.notetypelist(new ApiDataCallBack<NoteTypeResponse>() {
            @Override
            public void onSuccess(NoteTypeResponse been) {
                List<NoteTypeResponse.DataBean> data = been.getData();
                // With an empty list the top RecyclerView gets no layout manager or adapter, and
                // categoryIds keeps the intent value.
                if (data.size() == 0) {
                    return;
                }
                //设置RecyclerView 布局
                mNoteTopRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                //设置适配器
                noteTypeListAdapter = new NoteTypeListAdapter(getActivity(), data);
                // The click listener is set on the wrapping RecyclerAdapterWithHF, not on
                // NoteTypeListAdapter itself.
                RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(noteTypeListAdapter);
                mNoteTopRecycleView.setAdapter(adapter);
                // Only highlights the entry; categoryIds keeps whatever the intent supplied until
                // the user taps a category.
                noteTypeListAdapter.setSelect(select);
                adapter.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // A tap moves the highlight and makes that entry's id the category sent on
                        // save.
                        noteTypeListAdapter.setSelect(position);
                        categoryIds = data.get(position).getId();
                    }
                });

            }

            // A failed category request is ignored and the top list stays empty.
            @Override
            public void onError(String code, String message) {

            }
        });
        // The shared picker is configured before the grid adapter is built.
        initImagePicker();
        // The adapter works on the same selImageList instance, so later setImages calls and
        // removals act on that list.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Four columns, matching the four-item limit.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        noteok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(noteedit.getText().toString())) {
                    Toast.makeText(TakeNotesActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // Each name is followed by a comma, so ["a.jpg", "b.jpg"] becomes
                    // "a.jpg,b.jpg," and an empty list becomes "".
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < resourList.size(); i++) {
                        buffer.append(resourList.get(i));
                        buffer.append(",");
                    }
                    discountPrice = buffer.toString();
                    // An empty id sends a new note through noteperservaiton; otherwise notemodify
                    // updates the note with this id.
                    if (TextUtils.isEmpty(id)) {
                        RetrofitRequest.noteperservaiton(categoryIds, noteedit.getText().toString(), discountPrice, new ApiDataCallBack<NoteTypeResponse>() {
                            @Override
                            public void onSuccess(NoteTypeResponse beans) {
                                // Only code 0 closes the screen; any other code leaves it open
                                // with no message.
                                if (beans.getCode() == 0) {
                                    finish();
                                }
                            }

                            @Override
                            public void onError(String code, String message) {
                                // Network or server errors show the returned message and keep the
                                // screen open so the user can retry.
                                Toast.makeText(TakeNotesActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Sends the same fields as a create, plus the note's id.
                        RetrofitRequest.notemodify(id, categoryIds, noteedit.getText().toString(), discountPrice, new ApiDataCallBack<NoteTypeResponse>() {
                            @Override
                            public void onSuccess(NoteTypeResponse beans) {
                                if (beans.getCode() == 0) {
                                    finish();
                                }
                            }

                            @Override
                            public void onError(String code, String message) {
                                Toast.makeText(TakeNotesActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound only after the base class's onCreate has finished.
        super.onCreate(savedInstanceState);
        //绑定ButterKnife
        ButterKnife.bind(TakeNotesActivity.this);
    }

    @Override
    protected void statusIconCollor() {

    }

    //图片选择器配置

    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings carry over to every later use of the
        // picker in the process.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaders());  //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // The starting limit of 4; selectPic lowers it to the number of free slots before each
        // pick.
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        // Allows several images to be chosen in one pass.
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }


    /**
     * Passes this activity both as context and as the callback that receives takePhoto and
     * selectPic.
     */
    private void setCameraDialog() {
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }

    /**
     * Same lazy pattern for the video dialog, whose callbacks are takeVideoPhoto and selectVideo.
     */
    private void setCameravideoDialog() {
        if (cameraVideoBottomDialog == null) {
            cameraVideoBottomDialog = new CameraVideoBottomDialog(this, this);
        }
        cameraVideoBottomDialog.show();
    }


    // Records the uploaded name of an item that is still shown; a removed item's late upload is dropped.
    private void addUploaded(ImageItem item, String name) {
        // Matches by reference rather than equals, so a removed item is not revived by another
        // item with the same path.
        for (ImageItem shown : selImageList) {
            if (shown == item) {
                // The mapping lets onItemClick find and drop this name if the item is removed
                // later.
                uploadedNames.put(item, name);
                resourList.add(name);
                return;
            }
        }
    }

    /**
     * Removes the item at this position from selImageList and its uploaded name, if any, from
     * resourList. Position -1 (IMAGE_ITEM_ADD) is
     * the add tile and opens the source chooser instead.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != -1) {
            // Removing shifts later items down one place, so positions must be read fresh from the
            // adapter.
            ImageItem removed = selImageList.remove(position);
            // Null when the item's upload is still running or has failed, in which case resourList
            // has nothing to drop.
            String removedName = uploadedNames.remove(removed);
            if (removedName != null) {
                // remove(Object) drops only the first equal string, so with a name listed twice
                // one copy stays.
                resourList.remove(removedName);
            }
            adapter.notifyDataSetChanged();
            // A new adapter is built and attached, so the grid is fully rebound to the shortened
            // list.
            adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
        } else {
            //该代码实现弹窗出现 背景变成暗色
            layoutParams = getWindow().getAttributes();
            // Dims the window to 0.3 while the popup is open; touchoutsidedismiss puts it back to
            // 1.
            layoutParams.alpha = 0.3f;
            getWindow().setAttributes(layoutParams);
            View contentView = LayoutInflater.from(this).inflate(R.layout.camera_bottom, null);
            // The popup is focusable, so a touch outside dismisses it and fires the dismiss
            // listener.
            PopupWindow mPopWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            mPopWindow.setContentView(contentView);

            //popupWindow的监听
            mPopWindow.setOnDismissListener(touchoutsidedismiss);
            //在底部显示
            mPopWindow.showAtLocation(recyclerView,
                    Gravity.BOTTOM, 0, 0);
            // camera_take leads to the photo dialog and camera_select to the video dialog.
            TextView camera_take = contentView.findViewById(R.id.m_dialog_camera_take);
            TextView camera_select = contentView.findViewById(R.id.m_dialog_camera_select);
            //单击dialog上的拍照
            camera_take.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setCameraDialog();
                            // Dismissing the popup here also runs touchoutsidedismiss, which
                            // restores the window alpha.
                            mPopWindow.dismiss();
                        }
                    }
            );
            //单击dialog上的视频
            camera_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setCameravideoDialog();
                            mPopWindow.dismiss();
                        }
                    }
            );
        }
    }

    //mPopupWindow监听
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            //dismiss 背景变回原来的颜色
            layoutParams.alpha = 1f;
            // Writes the restored alpha back so the dimming ends.
            getWindow().setAttributes(layoutParams);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including a cancelled one, so the hint disappears after any
        // return.
        tips.setVisibility(View.GONE);
        // Result of takeVideoPhoto, which starts the video camera with code 0x6e.
        if (requestCode == 0x6e && resultCode == RESULT_OK) {
            Dialog loadingDialog = loadDialogUtils.createLoadingDialog(this, "上传中");
            // The item is added and shown before its upload starts; a failed upload takes it out
            // again.
            Uri uri = data.getData();
            String pathFromUri = getPathFromUri(this, uri);
            ImageItem item = new ImageItem();
            item.path = pathFromUri;
            selImageList.add(item);
            adapter.setImages(selImageList);
            try {
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                // Reads the file path from the DATA column of the first row returned for the uri.
                Cursor cursor = managedQuery(uri, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                cursor.moveToFirst();
                String path = cursor.getString(column_index);


                File file = new File(path);
                // Sends the file as a multipart POST with a type field, tagged with this activity.
                PostRequest request = OkGo.post("https://upload.example/app/oss/v1.0/upload").tag(this).params("type", "10", new boolean[0]).params("file", file).isMultipart(true);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // The JSON body is parsed into UpLoadBeen, and only its filename is kept.
                        UpLoadBeen upLoadBeen = new Gson().fromJson(body, UpLoadBeen.class);
                        String filename = upLoadBeen.getFilename();
                        addUploaded(item, filename);
                        loadDialogUtils.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // remove(Object) matches by equals, unlike addUploaded's identity check.
                        selImageList.remove(item);
                        adapter.setImages(selImageList);
                        loadDialogUtils.closeDialog(loadingDialog);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Result of selectVideo, which opens the video picker with code 0x42.
        if (requestCode == 0x42 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String pathFromUri = getPathFromUri(this, uri);
            ImageItem item = new ImageItem();
            item.path = pathFromUri;
            selImageList.add(item);
            adapter.setImages(selImageList);
            try {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(uri, filePathColumn, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                cursor.moveToFirst();
                String path = cursor.getString(column_index);


                File file = new File(path);

                List<File> dirPhotos = new ArrayList<>();
                dirPhotos.add(file);
                Log.i("1111111111", file.toString());
                // Unlike the video-capture branch, the loading dialog is created only after the
                // path lookup succeeds.
                Dialog loadingDialog = loadDialogUtils.createLoadingDialog(this, "上传中");
                PostRequest request = OkGo.post("https://upload.example/app/oss/v1.0/upload").tag(this).params("type", "10", new boolean[0]).params("file", file).isMultipart(true);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        UpLoadBeen upLoadBeen = new Gson().fromJson(body, UpLoadBeen.class);
                        String filename = upLoadBeen.getFilename();
                        addUploaded(item, filename);
                        loadDialogUtils.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        selImageList.remove(item);
                        adapter.setImages(selImageList);
                        loadDialogUtils.closeDialog(loadingDialog);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Picker results come back with the library's own result codes, not RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Picked items are appended to what is already shown, then uploaded one by one.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    Dialog loadingDialog = loadDialogUtils.createLoadingDialog(this, "上传中");
                    // A one-element array so the callbacks can count down; with 3 images, each
                    // success or failure takes it 3 to 2 to 1 to 0, and the dialog closes at 0.
                    final int[] pending = {images.size()};
                    //上传图片
                    for (int i = 0; i < images.size(); i++) {
                        try {
                            // Captured per pass so each callback adds or removes its own item.
                            ImageItem picked = images.get(i);
                            File file = new File(images.get(i).path);
                            RetrofitRequest.user(this, false, 10, file, new OnHomeFinishedListener() {
                                @Override
                                public void onSuccess(int listTag, int position, String files) {
                                    // Names are appended in the order the uploads complete, not
                                    // the order the images were picked. The loading dialog closes
                                    // once every upload of the batch has finished.
                                    addUploaded(picked, files);
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                }

                                @Override
                                public void getSuccess(String listSTr) {

                                }

                                @Override
                                public void onFailed(int listTag, int position, String errorMsg) {
                                    // A failed upload takes only this item out of the grid, and
                                    // the batch counter still counts it.
                                    selImageList.remove(picked);
                                    adapter.setImages(selImageList);
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview returns the full list that should now be shown, so it replaces
                // selImageList instead of adding to it.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

        // REQUEST_PICKER_AND_CROP is the result of the camera started in getPhoto.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICKER_AND_CROP) {
            try {
                // mUri is a file: uri, so java.net.URI converts it straight to a File.
                File file = new File(new URI(mUri.toString()));
                ImageItem item = new ImageItem();
                item.path = file.toString();
                selImageList.add(item);
                adapter.setImages(selImageList);
                Dialog loadingDialog = loadDialogUtils.createLoadingDialog(this, "上传中");


                //上传图片
                RetrofitRequest.user(this, false, 10, file, new OnHomeFinishedListener() {
                    @Override
                    public void onSuccess(int listTag, int position, String files) {
                        addUploaded(item, files);
                        loadDialogUtils.closeDialog(loadingDialog);
                    }

                    @Override
                    public void getSuccess(String listSTr) {

                    }

                    @Override
                    public void onFailed(int listTag, int position, String errorMsg) {
                        selImageList.remove(item);
                        adapter.setImages(selImageList);
                        loadDialogUtils.closeDialog(loadingDialog);
                    }
                });
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void takePhoto() {
        // Closes the chooser before asking for the camera permission.
        cameraBottomDialog.cancel();
        pgotoPermission();
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        // Explains the storage access first; the picker opens only after the user confirms.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("选择相册需要您同意开启存储权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The picker instance is shared, so this overrides the limit set in
                        // initImagePicker with the slots left. For example, 4 allowed with 1
                        // already shown lets 3 more be picked.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size()); //设置限制
                        Intent intent = new Intent(TakeNotesActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create();
        //展示
        dialog.show();
        //修改按钮颜色
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * Checks only the camera permission; when it is granted, the camera starts at once.
     */
    private void pgotoPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage("拍照功能需要您同意开启相机权限和文件存储权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // On Android 11 and later, confirming also opens the all-files access
                            // settings page for this app.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                //先默认跳转到应用的文件访问页面
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));//设置数据和类型
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                            }
                            // Asks for the listed permissions through PermissionX; the empty
                            // onResult means the camera does not start after a grant, so the user
                            // has to choose take photo again.
                            PermissionX.init(TakeNotesActivity.this)
                                    .permissions(Manifest.permission.INTERNET,
                                            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA
                                    )
                                    .request(new RequestCallback() {
                                        @Override
                                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                                        }
                                    });

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create();
            //展示
            dialog.show();
            //修改按钮颜色
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        } else {
            // photocount goes up before each camera start and is passed as count.
            getPhoto(++photocount);
        }
    }

    private int photocount = 0;

    /**
     * Starts the system camera, writing to a file named by the current time in milliseconds. The
     * result comes back with request code REQUEST_PICKER_AND_CROP.
     */
    private void getPhoto(int count) {
        // An empty VmPolicy replaces the process-wide policy with one that detects nothing, so
        // passing a file: uri in EXTRA_OUTPUT does not raise FileUriExposedException on Android 7
        // and later.
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder()
                .build();
        StrictMode.setVmPolicy(vmPolicy);
        //拍照保存路径
        String photoName = System.currentTimeMillis() + ".jpg";
        // Kept in a field because the REQUEST_PICKER_AND_CROP branch of onActivityResult reads the
        // captured file back from here, not from the result intent.
        File dir = Environment.getExternalStoragePublicDirectory("jpg");
        dir.mkdirs();
        mUri = Uri.fromFile(new File(dir, photoName));
        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size image to this uri instead of returning a thumbnail in
        // the intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_PICKER_AND_CROP);
    }

    //URI转path
    public static String getPathFromUri(Context mContext, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(mContext, contentUri, proj, null, null, null);
        // loadInBackground runs the query synchronously on the calling thread, here the main
        // thread.
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    @Override
    public void takeVideoPhoto() {
        cameraVideoBottomDialog.cancel();
        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 限制时长
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        // 限制大小
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10 * 1024 * 1024);
        // 限制质量  0-1
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The result arrives in onActivityResult under 0x6e.
        startActivityForResult(intent, 0x6e);
    }

    @Override
    public void selectVideo() {
        cameraVideoBottomDialog.cancel();
        // Picks from the external video collection; the chosen uri comes back in the 0x42 branch
        // of onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0x42);
    }
}
