package com.zenveria.common.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Activity base: inflates VB through its static inflate(LayoutInflater), makes VM from the type
 * arguments, then runs initData, initViews, addObserve and loadData inside onCreate. TAG is the
 * subclass's simple name.
 */
open class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    @JvmField
    protected var TAG: String = javaClass.simpleName

    protected lateinit var mBinding: VB

    protected lateinit var mViewModel: VM

    @JvmField
    protected val context: Context = this

    @JvmField
    protected var mFragmentManager: FragmentManager? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentManager = supportFragmentManager
        val vbClass = GenericTypes.resolve(javaClass, BaseActivity::class.java, 1)
        mBinding = GenericTypes.invokeStatic(
            vbClass, "inflate", arrayOf(LayoutInflater::class.java), layoutInflater
        ) as VB
        setContentView(mBinding.root)
        val vmClass = GenericTypes.resolve(javaClass, BaseActivity::class.java, 0) ?: BaseViewModel::class.java
        mViewModel = ViewModelProvider(this)[vmClass as Class<BaseViewModel>] as VM
        initData()
        initViews(savedInstanceState)
        addObserve()
        loadData()
    }

    protected open fun initViews(savedInstanceState: Bundle?) {
        initViews()
    }

    protected open fun initViews() {
    }

    protected open fun initData() {
    }

    protected open fun loadData() {
    }

    protected open fun addObserve() {
    }

    private var shownPage: Fragment? = null

    /** Hides the page shown in the container and shows this one, adding it the first time. */
    protected fun showPage(containerId: Int, page: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        shownPage?.let { transaction.hide(it) }
        if (page.isAdded) transaction.show(page) else transaction.add(containerId, page)
        transaction.commitAllowingStateLoss()
        shownPage = page
    }

    fun getContext(): Context = context

    fun getTAG(): String = TAG

    /** Draws the status bar transparent over the page; dark icons when lightBar is true. */
    fun setStatusBarColor(lightBar: Boolean) {
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }
}
