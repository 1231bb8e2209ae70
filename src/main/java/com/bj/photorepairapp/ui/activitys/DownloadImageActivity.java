/*
 * Full-screen viewer for an order's repaired image, with a download action. initView makes the
 * window full screen, wires the download and back buttons, and loads the first image flagged as a
 * result. initObservers follows the view model's progress and download LiveData: it shows or hides
 * a dialog, then either reports the target folder and closes, or reports failure and stays open.
 */
package com.bj.photorepairapp.ui.activitys;

import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.utils.Navigations;
import com.bj.photorepairapp.databinding.ActivityDownloadImageBinding;
import com.bj.photorepairapp.ui.viewmodel.UploadImageViewModel;
import com.bj.photorepairapp.utils.PathUtil;
import com.bumptech.glide.Glide;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.photorepair.vo.RepairImageVO;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.StatusBarUtil;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.List;

@Route(path = Navigations.REPAIR_ACT_DOWLOAD_IMAGE, name = "下载图片界面")
public class DownloadImageActivity extends BaseActivity<ActivityDownloadImageBinding, UploadImageViewModel> {

    @Autowired(name = "repairOrderVO")
    RepairOrderVO repairOrderVO;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_image;
    }


    @Override
    protected void initView() {

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), 0);

        // The download runs in the view model, and its result comes back through downloadiveData,
        // which is observed below.
        viewBinding.llGoon.setOnClickListener(v -> viewModel.dowloadImage(this,repairOrderVO));
        viewBinding.ivBack.setOnClickListener(v -> finish());

        List<RepairImageVO> images = repairOrderVO.getImages();
        // The first image flagged as a result is picked. If imageVO is null, nothing is loaded and
        // the viewer keeps whatever the layout sets.
        RepairImageVO imageVO = Linq.of(images).first(c -> c.isResult());
        if(imageVO != null){
            Glide.with(this)
                    .load(imageVO.getImageUrl())
                    .error(R.drawable.ic_no_data)
                    .into(viewBinding.piv);
        }
    }

    @Override
    protected void initObservers() {
        // true shows the progress dialog and false hides it, so the view model controls the
        // dialog's lifetime around the download.
        viewModel.progressDialogLiveData.observe(this, aBoolean -> {
            if(aBoolean) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        viewModel.downloadiveData.observe(this, response -> {
            if(response.success()){
                // The message names PathUtil's file cache directory. The screen closes only on
                // success, so after a failure the user can tap download again.
                ToastUtils.showToast("照片已下载，请前往" + PathUtil.getFileCacheDir() + "目录下查看");
                finish();
            }else{
                ToastUtils.showToast("下载失败");
            }
        });
    }



}
