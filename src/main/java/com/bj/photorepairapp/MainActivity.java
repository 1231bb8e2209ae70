/*
 * Main screen that hosts four fragments in one container and switches among them from the bottom
 * navigation view. All four are added once in initView, with three hidden and home shown. Later
 * selections only hide the fragment in currentFragment and show the chosen one, so no fragment is
 * recreated. The toolbar title follows the selected tab, and the back key sends the task to the
 * background instead of finishing the activity.
 */
package com.bj.photorepairapp;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bj.photorepairapp.databinding.ActivityMainBinding;
import com.bj.photorepairapp.ui.fragments.CaseFragment;
import com.bj.photorepairapp.ui.fragments.HomeFragment;
import com.bj.photorepairapp.ui.fragments.MineFragment;
import com.bj.photorepairapp.ui.fragments.OrderFragment;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

/**
 * Registered with ARouter under Navigations.REPAIR_ACT_MAIN so other screens can open it by path.
 */
@Route(path = Navigations.REPAIR_ACT_MAIN, name = "首页界面")
public class MainActivity extends BaseActivity<ActivityMainBinding, EmptyViewModel> {
    /**
     * Each fragment is created once per activity instance, with empty arguments, and is reused for
     * the activity's lifetime.
     */
    final HomeFragment homeFragment = HomeFragment.newInstance("", "");
    final OrderFragment orderFragment = OrderFragment.newInstance("", "");
    final MineFragment mineFragment = MineFragment.newInstance("", "");
    final CaseFragment caseFragment = CaseFragment.newInstance("", "");

    /**
     * Tracks the visible fragment so the next selection knows which one to hide. It must match
     * what initView shows, which is why the constructor sets it to homeFragment.
     */
    Fragment currentFragment;
    final FragmentManager fm = getSupportFragmentManager();

    public MainActivity() {
        currentFragment = homeFragment;
    }

    @Override
    protected void initObservers() {

    }

    @Override
    protected void initView() {
        viewBinding.navView.setOnNavigationItemSelectedListener(menuItem -> navigationItemSelected(menuItem));
        // Mine, order and case are each hidden in the same transaction that adds them. Home is
        // added last without hiding, which leaves it the only visible fragment at start.
        fm.beginTransaction().add(R.id.main_container, mineFragment, "mine").hide(mineFragment).commit();
        fm.beginTransaction().add(R.id.main_container, orderFragment, "order").hide(orderFragment).commit();
        fm.beginTransaction().add(R.id.main_container, caseFragment, "case").hide(caseFragment).commit();
        fm.beginTransaction().add(R.id.main_container, homeFragment, "home").commit();

        viewBinding.toolbar.setTitle(PublicUtils.getAppName());
        viewBinding.toolbar.setNavigationIcon(null);
    }

    /**
     * Returning true lets the navigation view mark the item as selected. Returning false for an
     * unrecognized id leaves the selection unchanged.
     */
    private boolean navigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_case:
                // Hide and show share one transaction. Picking the tab already shown hides and
                // shows the same fragment, so it stays visible.
                fm.beginTransaction().hide(currentFragment).show(caseFragment).commit();
                currentFragment = caseFragment;
                viewBinding.toolbar.setTitle(R.string.title_case);
                return true;
            case R.id.navigation_home:
                fm.beginTransaction().hide(currentFragment).show(homeFragment).commit();
                currentFragment = homeFragment;
                viewBinding.toolbar.setTitle(PublicUtils.getAppName());
                return true;
            case R.id.navigation_mine:
                fm.beginTransaction().hide(currentFragment).show(mineFragment).commit();
                currentFragment = mineFragment;
                viewBinding.toolbar.setTitle(R.string.title_mine);
                return true;
            case R.id.navigation_order:
                fm.beginTransaction().hide(currentFragment).show(orderFragment).commit();
                currentFragment = orderFragment;
                viewBinding.toolbar.setTitle(R.string.title_order);
                return true;
            default:
                return false;
        }
    }

    public void hiddenBottom() {
        // GONE rather than INVISIBLE, so the bar also gives up its layout space.
        viewBinding.navView.setVisibility(View.GONE);
    }

    public void showBottom() {
        viewBinding.navView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // With false, moveTaskToBack only takes effect when this activity is the root of its task.
        // The toast is shown either way.
        moveTaskToBack (false);
        ToastUtils.showToast("后台运行");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
