/*
 * Gives data-binding dialogs a shared lifecycle in which subclasses supply a layout and small
 * hooks for size, gravity, animation, dimming, cancelability and full-screen layout. onCreate
 * picks the window style. onCreateView inflates the binding and runs initView, initListener and
 * initViewObservable in that order. onActivityCreated then configures the dialog window from the
 * hooks. Showing commits allowing state loss and dismissal swallows exceptions, so neither throws
 * after the host saved its state.
 */
package com.jalriren.protect.base

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalriren.protect.R

/**
 * 基类弹窗
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; the insets listener set in onActivityCreated relies on it already
     * holding the inflated root.
     */
    lateinit var binding: VB
    var dismissDialog: (() -> Unit)? = null

    @LayoutRes
    abstract fun getLayoutId(): Int
    open fun getMargin(): Int {
        return 0
    }

    open val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Uses getRealSize, which includes system bar areas, so a 1080-pixel display with getMargin 40
     * gives a window width of 1040. Returns -1, the value of MATCH_PARENT, when no WindowManager
     * is available.
     */
    open fun getWidth(): Int {
        val manager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return -1
        return Point().let {
            manager.defaultDisplay.getRealSize(it)
            it.x
        }
    }

    /**
     * -1 means no window animation is set.
     */
    @get:StyleRes
    open val animation: Int
        get() = -1
    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    /** 隐藏阴影 */
    open fun hideBackgroundShadow(): Boolean {
        return false
    }

    open fun cancelable(): Boolean {
        return true
    }

    /** 内容是否撑满全屏 */
    open fun fitsSystemWindows(): Boolean {
        return true
    }

    /**
     * Clears FLAG_DIM_BEHIND entirely, whereas hideBackgroundShadow only sets the dim amount to
     * zero.
     */
    open fun clearDim(): Boolean {
        return false
    }

    /**
     * Creates an empty Bundle on first call so callers can put extras without a null check; call
     * it before the fragment is added.
     */
    fun getDialogArgument(): Bundle {
        if (arguments == null) {
            arguments = Bundle()
        }
        return arguments!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = if (fitsSystemWindows()) R.style.DialogStyle else R.style.DialogDarkStyle
        setStyle(STYLE_NO_TITLE, style)
    }

    /**
     * Routes the standard show call through showAllowingStateLoss.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        showAllowingStateLoss(manager, tag)
    }

    /**
     * Picks an activity's support manager, a fragment's child manager, or else the top activity's
     * manager; that cast throws if the top activity is missing or not a FragmentActivity.
     */
    fun show(context: LifecycleOwner? = null, tag: String? = this::class.java.simpleName) {
        when (context) {
            is FragmentActivity -> {
                show(context.supportFragmentManager, tag)
            }
            is Fragment -> {
                show(context.childFragmentManager, tag)
            }
            else -> {
                show(ActivityUtils.getTopActivity() as FragmentActivity, tag)
            }
        }
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe by reflection, as its own show does;
     * if a field cannot be set, the error is printed and the transaction still commits.
     */
    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Commits even after onSaveInstanceState, so the dialog may be lost if the host is
        // recreated.
        ft.commitAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissDialog?.invoke()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the window setup because the transparent background depends on
        // isCancelable.
        isCancelable = cancelable()
        dialog?.window?.let {
            if (isCancelable) {
                // 防止点击外部，弹窗周围出现背景色
                it.setBackgroundDrawable(ColorDrawable())
            }
            if (animation != -1) {
                // 设置动画效果
                it.setWindowAnimations(animation)
            }
            // 设置 Window 是否充满全屏的类似功能
            if (!fitsSystemWindows()) {
                // On versions before API 28 only the insets listener below takes effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // 全面屏适配（将页面内容拓宽到刘海区域）
                    it.attributes?.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    // 内容延伸到状态栏下方
                    it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                // 按系统栏的尺寸给内容留出左、右、下内边距
                ViewCompat.setOnApplyWindowInsetsListener(it.decorView) { _, inset ->
                    val systemInset = inset.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Top padding stays 0 so content sits under the status bar; returning CONSUMED
                    // keeps child views from receiving the insets again.
                    binding.root.setPadding(systemInset.left, 0, systemInset.right, systemInset.bottom)
                    WindowInsetsCompat.CONSUMED
                }
            }
            // 设置 Dialog 正中央
            it.attributes?.let { attributes ->
                attributes.gravity = getGravity()
                attributes.width = getWidth() - getMargin()
                attributes.height = height
                if (hideBackgroundShadow()) {
                    // 去除遮罩
                    attributes.dimAmount = 0f
                }
            }
        }
        if (clearDim()) {
            // 去除遮罩
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent and not attached, since the dialog supplies the container;
        // the init hooks run after binding is set.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        initView()
        initListener()
        initViewObservable()
        return binding.root
    }

    abstract fun initView()

    open fun initListener() {}

    open fun initViewObservable() {}

    override fun onClick(v: View) {}

    /**
     * Reads the key lazily on first access; null arguments, a missing key or a value of another
     * type give null, or the default in the overload below.
     */
    inline fun <reified T> DialogFragment.argumentsExtras(name: String) = lazy { this.arguments?.get(name) as? T }
    inline fun <reified T> DialogFragment.argumentsExtras(name: String, default: T) = lazy { this.arguments?.get(name) as? T ?: default }
}
