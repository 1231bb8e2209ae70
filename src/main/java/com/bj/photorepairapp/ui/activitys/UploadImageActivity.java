/*
 * Collects one or two photos plus a contact name, phone and repair notes, then submits them
 * through UploadImageViewModel for the order injected by ARouter. Picked images live in one list
 * shared with UploadImageAdapter, and every add, replace or delete changes that list and then
 * calls setNewData. Adding and replacing go through ImagePicker and come back in onActivityResult,
 * told apart by the two request codes; the item dialog records the tapped position that replace
 * and delete act on. A successful upload posts an OrderEvent so the repair level screen reloads
 * its orders, then this screen closes.
 */
package com.bj.photorepairapp.ui.activitys;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.Constants;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.databinding.ActivityUploadImageBinding;
import com.bj.photorepairapp.ui.adapters.UploadImageAdapter;
import com.bj.photorepairapp.ui.viewmodel.UploadImageViewModel;
import com.bj.photorepairapp.utils.Navigations;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.customize.dialog.DialogFragmentHelper;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = Navigations.REPAIR_ACT_UPLOAD_IMAGE,name = "人工上传图片界面")
public class UploadImageActivity extends BaseActivity<ActivityUploadImageBinding, UploadImageViewModel> {

    /**
     * Request codes let onActivityResult tell a replacement pick from an addition.
     */
    private final static int REQUEST_CODE_UPDATE = 1000;
    private final static int REQUEST_CODE_ADD = 2000;
    /**
     * Values expected in uploadNumber: TYPE_ONE allows one photo, and any other value caps the
     * list at TYPE_TWO photos.
     */
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;

    private UploadImageAdapter adapter;

    /**
     * The adapter is given this same list, so changes made here appear after setNewData.
     */
    private List<ImageBean> list;

    /**
     * Filled by the generated injector from the launch intent; the default 0 is handled by
     * addImage like the two-photo case.
     */
    @Autowired
    int uploadNumber;

    @Autowired
    RepairOrderVO repairOrderVO;
    /**
     * Adapter position of the last tapped item, read later by delete and by the
     * REQUEST_CODE_UPDATE result.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_image;
    }

    /**
     * The dialog reports the chosen entry by these string ids, which the switch below matches.
     */
    private final int[] ITEM_PROMPT = new int[]{
            R.string.string_update
            , R.string.string_delete
            , R.string.string_view_image
    };

    @Override
    protected void initView() {
        setTitle("上传照片");
        list = new ArrayList<>();
        adapter = new UploadImageAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerview.setLayoutManager(manager);
        viewBinding.recyclerview.setAdapter(adapter);

        // The add button is a footer view, so it stays after the picked images.
        View view = LayoutInflater.from(this).inflate(R.layout.foot_add_img, null);
        adapter.addFooterView(view);
        view.setOnClickListener((v) -> addImage());
        viewBinding.llGoon.setOnClickListener((v) -> uploadImage());

        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
            this.position = position;
            DialogFragmentHelper.showListAlertDialog(this, ITEM_PROMPT, (id ->
            {
                switch (id) {
                    case R.string.string_update:
                        updatePicture();
                        break;
                    case R.string.string_delete:
                        // Removes the tapped image from the shared list before the adapter is
                        // refreshed.
                        list.remove(this.position);
                        adapter.setNewData(list);
                        break;
                    case R.string.string_view_image:
                        // Every picked image path goes to the viewer, not only the tapped one.
                        ArrayList<String> urls = new ArrayList<>();
                        for (ImageBean imageBean : list) {
                            urls.add(imageBean.getImagePath());
                        }
                        Navigations.goActViewImage(urls);
                        break;
                    default:

                }
            }));
        });

        viewBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // Shows the count against 60; for example, 12 characters display as 12/60. The
                // counter itself does not cut any text.
                viewBinding.tvNumber.setText(length + "/60");

            }
        });

        // Each tap on the notes field adds a one-shot layout listener that scrolls the page down.
        viewBinding.etRemark.setOnClickListener((view2 -> getKeyboardHeight()));


    }


    private void uploadImage() {

        // Checks run in the order images, name, phone, notes, and the first missing one stops the
        // upload with its own toast.
        if (list.size() == 0) {
            ToastUtils.showToast("请先添加要上传的图片");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etName.getText().toString())) {
            ToastUtils.showToast("请填写联系人");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
            ToastUtils.showToast("请填写联系方式");
            return;
        }

        if (TextUtils.isEmpty(viewBinding.etRemark.getText().toString())) {
            ToastUtils.showToast("请填写修复要求");
            return;
        }

        // The contact is sent as a single string: the phone, then a full-width comma, then the
        // name.
        viewModel.uploadImage(this,
                repairOrderVO.getId(),
                viewBinding.etPhone.getText().toString() + "，" + viewBinding.etName.getText().toString(),
                viewBinding.etRemark.getText().toString(),
                list);

    }



    /**
     * 替换图片
     */
    private void updatePicture() {

        // Single pick with a maximum of 1, so the result holds at most one image, which replaces
        // the one at position.
        new ImagePicker()
                .pickType(ImagePickType.SINGLE)//设置选取类型(拍照ImagePickType.ONLY_CAMERA、单选ImagePickType.SINGLE、多选ImagePickType.MULTI)
                .maxNum(1)//设置最大选择数(拍照模式下无效)
                .needCamera(false)//是否需要在界面中显示相机入口(类似微信)
                .cachePath(Constants.PhoteCachePath)//设置缓存文件路径
                .displayer(new GlideImagePickerDisplayer())//设置图片加载器
                .start(this, REQUEST_CODE_UPDATE);//REQUEST_CODE为startActivityForResult的请求码

    }

    @Override
    protected void initObservers() {

        // true shows the progress dialog and false hides it.
        viewModel.progressDialogLiveData.observe(this, data -> {
            if (data) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });


        viewModel.uploadImageLiveData.observe(this,data->{
            if(data.getCode()==0){
                // Received by PeopleRepairActivity.onUpdataUi, which reloads its order list; this
                // screen then finishes.
                EventBus.getDefault().post(new OrderEvent());
                ToastUtils.showToast("照片已上传，请前往订单界面查看");
                finish();
            }else {
                ToastUtils.showToast(data.getMessage());
            }
        });
    }


    /**
     * 添加照片
     */
    private void addImage() {
        // For TYPE_ONE, a list holding one image is full; otherwise the picker allows what is left
        // of two, so with one image already picked maxNum is 2 - 1 = 1.
        int size = list.size();
        if (uploadNumber == TYPE_ONE) {
            if (size == TYPE_ONE) {
                ToastUtils.showToast("此任务最多上传一张照片");
                return;
            } else {
                new ImagePicker()
                        .pickType(ImagePickType.MULTI)//设置选取类型(拍照ImagePickType.ONLY_CAMERA、单选ImagePickType.SINGLE、多选ImagePickType.MULTI)
                        .maxNum(uploadNumber)//设置最大选择数(拍照模式下无效)
                        .needCamera(false)//是否需要在界面中显示相机入口(类似微信)
                        .cachePath(Constants.PhoteCachePath)//设置缓存文件路径
                        .displayer(new GlideImagePickerDisplayer())//设置图片加载器
                        .start(this, REQUEST_CODE_ADD);//REQUEST_CODE为startActivityForResult的请求码
            }
        } else {
            if (size >= TYPE_TWO) {
                ToastUtils.showToast("此任务最多上传两张照片");
                return;
            } else {
                new ImagePicker()
                        .pickType(ImagePickType.MULTI)//设置选取类型(拍照ImagePickType.ONLY_CAMERA、单选ImagePickType.SINGLE、多选ImagePickType.MULTI)
                        .maxNum(TYPE_TWO - size)//设置最大选择数(拍照模式下无效)
                        .needCamera(false)//是否需要在界面中显示相机入口(类似微信)
                        .cachePath(Constants.PhoteCachePath)//设置缓存文件路径
                        .displayer(new GlideImagePickerDisplayer())//设置图片加载器
                        .start(this, REQUEST_CODE_ADD);//REQUEST_CODE为startActivityForResult的请求码
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or missing data changes nothing; added images are appended after
        // those already picked.
        if (requestCode == REQUEST_CODE_ADD && resultCode == RESULT_OK && data != null) {
            List<ImageBean> resultList = data.getExtras().getParcelableArrayList("ImageBeans");
            list.addAll(resultList);
            adapter.setNewData(list);
        } else if (requestCode == REQUEST_CODE_UPDATE && resultCode == RESULT_OK && data != null) {
            List<ImageBean> resultList = data.getExtras().getParcelableArrayList("ImageBeans");
            // Only the first returned image is used, written over the entry at the position stored
            // by the item dialog.
            if (resultList.size() > 0) {
                ImageBean imageBean = resultList.get(0);
                list.set(position, imageBean);
                adapter.setNewData(list);
            }
        }
    }

    private void getKeyboardHeight() {
        // The listener removes itself after its first call, so each tap gives one scroll; the
        // JELLY_BEAN check picks the removal method available on older API levels.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                changeScrollView();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getWindow().getDecorView().getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                } else {
                    getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

            }

        });

    }

    private void changeScrollView() {
        // The Handler is created on the main thread and runs the scroll 100 ms later, after the
        // current layout pass, so fullScroll(FOCUS_DOWN) brings the bottom of the scroll view into
        // sight.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBinding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 100);
    }

}
