/*
 * Gives subclass fragments a shared title bar, a reusable loading dialog and back-press handling.
 * initTitle must run on the fragment's view before any title setter has an effect; until then
 * every title view is null and the setters do nothing. handleOnBackPressed stores the callback
 * that the return button falls back to. It also registers that callback for the current view's
 * lifetime. onDestroyView closes and drops the dialog and unregisters the fragment from EventBus
 * when useEventBus returns true.
 */
package com.torrivex.hang19f91.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import util.ext.view.boldTypeface
import com.qyjiuzuoshou.weixingdituo.R
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {
    private var loadingDialog: ProgressDialog? = null
    private var llReturn: View? = null
    private var ivReturn: ImageView? = null
    private var llRight: View? = null
    private var tvTitle: TextView? = null
    private var tvTitleCenter: TextView? = null
    private var tvRight: TextView? = null
    private var ivRight: ImageView? = null
    private var onBackPressed: (() -> Unit)? = null

    abstract fun init(savedInstanceState: Bundle?)
    abstract fun createObserver()


    /**
     * Return true to have onDestroyView unregister this fragment from the default EventBus. The
     * isRegistered check skips the call if it was never registered.
     */
    open fun useEventBus( ): Boolean {
        return false
    }

    /**
     * 设置返回点击
     */
    fun setTitleReturn(onTitleReturn: (() -> Unit)? = null) {
        llReturn?.let {
            // onBackPressed is read at click time, not when the listener is set, so a callback
            // given later through handleOnBackPressed still applies. With neither callback set,
            // the click does nothing.
            it.setOnClickListener {
                if(onTitleReturn!=null){
                    onTitleReturn()
                }else{
                    onBackPressed?.invoke()
                }
            }
        }
    }




    /**
     * 处理返回事件
     */
    fun handleOnBackPressed(onBack: () -> Unit) {
        onBackPressed = onBack
        // viewLifecycleOwner throws when the fragment has no view, so call this only while a view
        // exists. The system callback is removed when that view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })
    }

    override fun onDestroyView() {
        destroyProgress()
        // The dialog is closed before super.onDestroyView so it does not outlive the view.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    fun initTitle(view: View) {
        llReturn = view.findViewById(R.id.llReturn)
        ivReturn = view.findViewById(R.id.ivReturn)
        llRight = view.findViewById(R.id.llRight)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvTitleCenter = view.findViewById(R.id.tvTitleCenter)
        tvRight = view.findViewById(R.id.tvRight)
        ivRight = view.findViewById(R.id.ivRight)

        // Installs the default return click, which uses whatever back callback is stored at the
        // time of the click.
        setTitleReturn()
    }

    open fun showProgress() {
        showProgress("", "加载中...",true)
    }

    open fun showProgress(title: String, msg: String,isCanCancel:Boolean) {
        // One dialog is created lazily and reused. Later calls only change its title, message and
        // cancelable flag.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog(context)
        }
        loadingDialog!!.run {
            setTitle(title)
            setMessage(msg)
            setCancelable(isCanCancel)
            // Skips show on a dialog that is already visible, so calling again just updates its
            // text.
            if (!isShowing) {
                show()
            }
        }
    }

    open fun hideProgress() {
        loadingDialog?.let {
            it.dismiss()
        }
    }

    open fun destroyProgress() {
        hideProgress()
        // Clearing the reference makes the next showProgress build a new dialog with the current
        // context.
        loadingDialog = null
    }


    fun setTitle(title: CharSequence, isShowReturn: Boolean, isBold: Boolean = false) {
        tvTitle?.let {
            it.text = title
            if (isBold) {
                // setTitleBold bolds both tvTitle and tvTitleCenter, not only the left title.
                setTitleBold()
            }
        }

        llReturn?.let {
            it.isVisible = isShowReturn
        }
    }

    fun setTitle(title: CharSequence) {
        tvTitle?.let {
            it.text = title
        }
    }

    fun setTitleCenter(title: CharSequence, isShowReturn: Boolean) {
        tvTitleCenter?.let {
            it.text = title
        }

        llReturn?.let {
            it.isVisible = isShowReturn
        }
    }

    fun setTitleCenter(title: String) {
        tvTitleCenter?.let {
            it.text = title
        }
    }

    fun setTitleRight(title: CharSequence) {
        setRightShowImageView(false)
        tvRight?.let {
            it.text = title
        }
    }
    fun setTitleRightImageView(drawable: Int) {
        setRightShowImageView(true)
        ivRight?.let {
            it.setImageResource(drawable)
        }
    }




    fun setTitleBold() {
        tvTitle?.let {
            it.boldTypeface()
        }

        tvTitleCenter?.let {
            it.boldTypeface()
        }
    }

    fun setRightShow(isShow: Boolean) {
        llRight?.let {
            it.isVisible = isShow
        }
    }

    fun setRightShowImageView(isShow: Boolean) {
        // Always makes llRight visible first. The two child views are toggled only when both were
        // found. For example, isShow true hides tvRight and shows ivRight.
        setRightShow(true)
        tvRight?.let {
            ivRight?.let {
                tvRight!!.isVisible = !isShow
                ivRight!!.isVisible = isShow
            }
        }
    }
}
