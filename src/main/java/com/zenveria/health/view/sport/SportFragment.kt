/*
 * Adds the run page once as a child fragment. Then, on every resume and every unhide, it asks the
 * server for the sport medals and passes the list to that page. The fetch is tied to the view's
 * lifecycle and is skipped when no one is signed in.
 */
package com.zenveria.health.view.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.storage.UserDao
import com.zenveria.health.R
import kotlinx.coroutines.launch

/**
 * The sport tab: hosts the run page and feeds it the user's distance totals per sport type from
 * the server each time the tab shows.
 */
class SportFragment : Fragment() {
    private val TAG = "SportFragment"

    val runFragment: RunFragment
        get() = childFragmentManager.findFragmentByTag(RUN_TAG) as RunFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the old run page, so a new one is
        // added only when the tag is missing. commitNow makes it findable at once.
        if (childFragmentManager.findFragmentByTag(RUN_TAG) == null) {
            childFragmentManager.beginTransaction().add(R.id.flSport, RunFragment(), RUN_TAG).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        loadMedals()
    }

    /**
     * Showing the tab by a hide/show transaction does not call onResume, so the medals are
     * reloaded here too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadMedals()
        }
    }

    private fun loadMedals() {
        if (!UserDao.hasLogin()) {
            return
        }
        // The scope is cancelled with the view, so a reply never reaches a torn-down page.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = RetrofitManager.getInstance().apiUser().getSportMedal()
                val run = runFragment
                // The reply is ignored when the call fails or the run page has no view, and a null
                // data list becomes an empty one.
                if (response.isSuccess && run.view != null) {
                    run.refreshData(response.data ?: emptyList())
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "getSportMedal: ${e.message}")
            }
        }
    }

    companion object {
        private const val RUN_TAG = "run"
    }
}
