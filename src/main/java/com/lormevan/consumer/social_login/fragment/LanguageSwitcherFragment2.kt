/*
 * Shows a list of locales for the user to pick from, acting as the view that
 * SwitchLanguagePresenter drives. onViewCreated reads optional "locale" and "source" extras from
 * the hosting activity's intent, attaches a LocaleAdapter to the RecyclerView, then builds and
 * starts the presenter; onStart resumes it and onDestroy stops it. When locales arrive through
 * onLocalesLoaded, the presenter may select the requested locale; otherwise the list is grouped
 * under headers on a background dispatcher and handed to the adapter on the main dispatcher. The
 * adapter's selection is what isLocaleChanged and getSelectedLocale read.
 */
package com.lormevan.consumer.social_login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.changelanguage.LocaleDataSource
import com.lormevan.consumer.changelanguage.SwitchLanguagePresenter
import com.lormevan.consumer.changelanguage.model.LocaleItemConfig
import com.lormevan.consumer.fragment.BaseFragment
import unnamed.AppDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LanguageSelectionProvider
import unnamed.LanguageSwitcherBinding
import androidx.lifecycle.lifecycleScope
import unnamed.LocaleAdapter
import unnamed.LocaleUtils
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.SwitchLanguageNavigator
import unnamed.SwitchLanguageView

class LanguageSwitcherFragment2 : BaseFragment(), SwitchLanguageView, LanguageSelectionProvider {

    private var adapter: LocaleAdapter? = null
    private var presenter: SwitchLanguagePresenter? = null
    private var localeCode: String? = null
    var binding: LanguageSwitcherBinding? = null

    override fun showProgress() {
        // Nothing is shown once the fragment is detached, and a null binding or contentLayout also
        // makes this a no-op.
        if (isDetached) {
            return
        }
        binding?.apply {
            contentLayout?.showLoading()
        }
    }

    override fun hideProgress() {
        if (isDetached) {
            return
        }
        binding?.apply {
            contentLayout?.hideLoading()
        }
    }

    /**
     * Returns null before onViewCreated has created the adapter and presenter; otherwise the
     * presenter judges the current selection, with false as its second argument.
     */
    override fun isLocaleChanged(): Boolean? {
        val s = adapter?.getSelectedLanguage()
        return presenter?.applyLocale(s, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the fragment's context rather than the supplied inflater, and never
        // attaches to container.
        binding = LanguageSwitcherBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    override fun onDestroy() {
        // The presenter is stopped before the base class tears down the fragment.
        presenter?.stop()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        presenter?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var source: String? = null
        activity?.intent?.apply {
            // A missing extra leaves localeCode or source null; source goes only to the presenter
            // constructor.
            localeCode = if (hasExtra("locale")) {
                this.getStringExtra("locale")
            } else {
                null
            }
            source = if (hasExtra("source")) {
                this.getStringExtra("source")
            } else {
                null
            }
        }

        // Created and attached before the presenter starts, so any onLocalesLoaded call has an
        // adapter to fill.
        adapter = LocaleAdapter(null, null, null)
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        presenter = SwitchLanguagePresenter(
            LocaleDataSource(), SwitchLanguageNavigator((activity as BaseActivity)), this, source
        )
        presenter?.start()
    }

    override fun onLocalesLoaded(list: List<LocaleItemConfig>?) {

        val isEmpty = StringUtils.isEmpty(localeCode)
        // Grouping runs when no locale code was passed or the presenter did not select it;
        // comparing with != true also treats a null presenter as not selected.
        if (isEmpty || presenter?.selectLocaleIfAvailable(localeCode, list) != true) {

            // A null or empty list clears the adapter without adding headers.
            if (list.isNullOrEmpty()) {
                adapter?.setItems(list ?: arrayListOf())
                return
            }

            // lifecycleScope ties this work to the fragment's lifecycle, so it is cancelled when
            // that lifecycle ends.
            lifecycleScope.launch {

                val collected = arrayListOf<LocaleItemConfig>()
                val s = LocaleUtils.currentLanguageCode()
                val f = AppDispatchers.background()
                // Split the locales into the current language and the others, each under its own header
                withContext(f) {
                    // Codes are compared ignoring case. Example: current code "en" with locales
                    // en, fr, de gives the "current" header, en, the "available" header, fr, de. A
                    // header is left out when its group is empty.
                    val currentLocales =
                        list.filter { it.languageCode.equals(s, true) }

                    val availableLocales =
                        list.filter { !it.languageCode.equals(s, true) }

                    if (currentLocales.isNotEmpty()) {
                        collected += LocaleItemConfig().apply {
                            title = ResourceUtils.getString(R.string.current_caps)
                            viewType = LocaleAdapter.ViewType.HEADER.getValue()
                        }
                        collected += currentLocales
                    }
                    if (availableLocales.isNotEmpty()) {
                        collected += LocaleItemConfig().apply {
                            title = ResourceUtils.getString(R.string.available_caps)
                            viewType = LocaleAdapter.ViewType.HEADER.getValue()
                        }
                        collected += availableLocales
                    }

                }

                val iu = AppDispatchers.main()
                // The adapter is only updated on the main dispatcher, after the background
                // grouping has finished.
                withContext(iu) {
                    adapter?.setItems(collected)
                }
            }
        }
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun onTrackEvent(eventName: String?, eventAction: String?) {

    }

    override fun getScreenName(): String {
        return "Language Switcher fragment"
    }

    override fun getToolbarTitle(): String? {
        return ResourceUtils.getString(R.string.language)
    }

    override fun getSelectedLocale(): String? {
        // Null until onViewCreated has created the adapter.
        return adapter?.getSelectedLanguage()
    }
}
