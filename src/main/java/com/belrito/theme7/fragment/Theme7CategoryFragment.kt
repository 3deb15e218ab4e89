/*
 * Shows a product list for one of several sources (category, all products, collection, showcase,
 * search, favorites or recently viewed), chosen by the "from" argument. onCreateView builds the
 * layout: a sort, search and filter header with either a category countdown or a quick sort strip,
 * the list itself, and an empty page whose texts depend on the source. It then calls loadData and
 * sends screen and category analytics. loadData fetches remote pages through ProductService or the
 * host activity, or reads recently viewed items locally. Favorites are instead reloaded on every
 * onResume. EventBus events, received only between onStart and onStop, rebuild or toggle the sort
 * list, change the empty search texts and open a product.
 */
package com.belrito.theme7.fragment

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import baseres.BaseDrawable
import baseres.BaseId
import baseres.BaseLayout
import baseres.BaseString
import categorylisteners.CategoryClickListener
import categorylisteners.CategoryScrollListener
import categorylisteners.CategorySortListener
import categorylisteners.SortBarAnimatorListener
import com.appsflyer.AppsFlyerLib
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import categorylisteners.SortSelectionListener
import com.belrito.BelritoApplication
import com.belrito.base.activity.ClickActionListener
import com.belrito.base.activity.ProductSearchHost
import com.belrito.base.adapter.CommonSortListAdapter
import com.belrito.base.fragment.BaseListFragment
import com.belrito.base.model.FontType
import com.belrito.base.model.IntegrationConfig
import com.belrito.base.model.SortOption
import com.belrito.base.model.StoredProduct
import com.belrito.base.model.klaviyo.KlaviyoEventProperties
import com.belrito.base.model.klaviyo.KlaviyoHelper
import com.belrito.base.service.ProductService
import com.belrito.base.service.ProductsCallback
import com.belrito.base.util.AnalyticsScreen
import com.belrito.base.util.CommonUtils
import com.belrito.base.util.FragmentFunction
import com.belrito.base.view.GridSpacingItemDecoration
import com.belrito.base.view.BelritoTextView
import com.belrito.base.view.ShopneyCountdownTimer
import com.belrito.base.view.ShopneyProgressBar
import com.belrito.base.view.ShopneyQuickSortView
import com.belrito.theme7.adapter.Theme7ItemListAdapter
import countdown.CountdownHideListener
import d0.c
import d0.d
import database.DbHelper
import event.SortChangedEvent
import event.SortMenuEvent
import fontstyle.FontStyler
import imageloading.ImageLoadHelper
import io.realm.Realm
import io.relevantbox.android.RB
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import productevent.OpenProductEvent
import searchevent.SearchKeywordEvent
import theme7res.Theme7Id
import theme7res.Theme7Layout
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

@FragmentFunction
class Theme7CategoryFragment : BaseListFragment() {

    /**
     * Backing list handed to each new Theme7ItemListAdapter; loadData and onResume replace it with
     * a new list rather than clearing it.
     */
    @JvmField
    var itemList: ArrayList<Any?>? = null
    /**
     * Backdrop shown behind the sort list; showSortBar fades it in and hideSortBar fades it out.
     */
    @JvmField
    var searchAndSortView: View? = null
    /**
     * Sort option panel; the SortMenuEvent handler uses its visibility to decide whether to show
     * or hide the sort bar.
     */
    @JvmField
    var sortByListLayout: LinearLayout? = null
    /**
     * Duration in milliseconds for every sort bar animation, converted to Long for YoYo.
     */
    @JvmField
    val ANIMATION_DURATION = 750

    @JvmField
    var noProductImage: ImageView? = null
    @JvmField
    var noProductTitle: BelritoTextView? = null
    @JvmField
    var noProductInfo: BelritoTextView? = null
    @JvmField
    var noProductButton: BelritoTextView? = null
    @JvmField
    var sortTextView: BelritoTextView? = null
    @JvmField
    var rootLayout: LinearLayout? = null
    @JvmField
    var noProductLayout: LinearLayout? = null
    @JvmField
    var noProductParent: View? = null
    @JvmField
    var rootView: View? = null
    @JvmField
    var gridLayoutManager: GridLayoutManager? = null
    @JvmField
    var scrollPosition: Int = 0
    @JvmField
    var scrollOffset: Int = 0

    @JvmField
    var progressBar: ShopneyProgressBar? = null

    /**
     * Set by loadData for sources loaded from the server and cleared in onDestroy.
     */
    @JvmField
    var skeletonLoader: d? = null

    @JvmField
    var menuName: String? = null

    /**
     * Value of the "from" argument; every branch compares it against fixed strings such as
     * "SEARCH" or "FAVORITES", and a null value skips loadData's work and the per-source setup.
     */
    @JvmField
    var source: String? = null

    /**
     * When true, setupSortList keeps the current sortOption instead of reading "sortKey" from the
     * arguments again.
     */
    @JvmField
    var sortKeyRestored: Boolean = false

    /**
     * Created only when the sort header is built; it joins the layout only when there is no
     * category countdown, no filter is applied and the theme enables quick sort.
     */
    @JvmField
    var quickSortView: ShopneyQuickSortView? = null

    @JvmField
    var quickSortListener: CategorySortListener? = null

    companion object {
        /**
         * Shared by all instances of this fragment; onResume passes it to the adapter for every
         * source except favorites.
         */
        @JvmField
        var searchKeyword: String? = null
    }

    /**
     * Wires the views in a fixed order: header, list, sort list and empty page must all exist
     * before loadData runs, because the load callbacks and empty page handling use them. Analytics
     * run last, and a category that is neither stored nor has a menu name returns early before the
     * AppsFlyer event.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(Theme7Layout.fragment_category_theme7, container, false)

        // Requires arguments; the !! throws if the fragment was created without any.
        source = arguments!!.getString("from")

        if (!TextUtils.isEmpty(source)) {
            // The recently viewed screen sends a Klaviyo event with empty properties when that
            // integration is active.
            if ("RECENTLY_VIEWED" == source) {
                com.google.gson.internal.bind.j_2.z()
                if (IntegrationConfig.isKlaviyoActive()) {
                    com.google.android.libraries.places.internal.a_2.r("Recently-Viewed Viewed", "https://a.klaviyo.com/client/events/?company_id=", KlaviyoHelper.buildEventBody(KlaviyoEventProperties()))
                }
            }
        }

        recyclerView = rootView!!.findViewById<View>(Theme7Id.recyclerView) as RecyclerView

        // The sort, search and filter header exists only for catalog sources. setupSortList uses
        // the same condition, so sortTextView is set whenever setupSortList dereferences it.
        if (source == null || (source != "SEARCH" && source != "FAVORITES" && source != "RECENTLY_VIEWED")) {
            recyclerView!!.requestLayout()

            rootLayout = rootView!!.findViewById(BaseId.rootLy)
            sortTextView = rootView!!.findViewById(BaseId.sortTv)
            val searchTextView: BelritoTextView = rootView!!.findViewById(BaseId.searchTv)
            sortTextView!!.applyFont(CommonUtils.getFont(FontType.MEDIUM.toString(), null), getFragmentContext())
            searchTextView.applyFont(CommonUtils.getFont(FontType.MEDIUM.toString(), null), getFragmentContext())
            searchTextView.setOnClickListener(CategoryClickListener(this, 2))
            rootLayout!!.visibility = View.GONE

            filterTextView = rootView!!.findViewById(BaseId.filterTv)
            filterTextView!!.applyFont(CommonUtils.getFont(FontType.MEDIUM.toString(), null), getFragmentContext())
            setupFilterButton(filterTextView!!)

            //Sort options for the quick sort view
            val defaultSortList = if (source == "ALL_PRODUCT") {
                getSortList(true, false)
            } else {
                getSortList(false, false)
            }
            //Setup the quick sort view
            quickSortView = ShopneyQuickSortView(getFragmentContext())
            quickSortView!!.setSortList(defaultSortList)
            // The strip shows entries 0, 3 and 1 of the sort list in that order, so getSortList
            // must return at least four options or this indexing throws. The first option starts
            // highlighted.
            quickSortView!!.firstOptionTv.text = (defaultSortList[0] as SortOption).title
            quickSortView!!.secondOptionTv.text = (defaultSortList[3] as SortOption).title
            quickSortView!!.thirdOptionTv.text = (defaultSortList[1] as SortOption).title
            quickSortView!!.selectedItemView = quickSortView!!.firstItemView
            quickSortView!!.selectedItemView.background = ContextCompat.getDrawable(quickSortView!!.context, BaseDrawable.rounded_quick_sort_bg2_orange)

            // The countdown and the quick sort strip share rootLayout and exclude each other. A
            // category with a countdown never gets the quick sort listener.
            if (CommonUtils.hasCategoryCountdown(categoryId)) {
                val countdownContainer = rootLayout
                val inflater = getFragmentContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                        as LayoutInflater
                val layout = inflater.inflate(BaseLayout.countdown_category_layout, null)
                //Show countdown timer
                val countdownTimerView: ShopneyCountdownTimer = layout.findViewById(BaseId.countdownTimer)
                countdownTimerView.setType(2)
                var listener: CountdownHideListener? = null
                // The countdown starts only when the setting has an end date; without one the view
                // is still added but never started.
                if (CommonUtils.findCountdownSetting(categoryId, BelritoApplication.instance.countdownSettings).endDate != null) {
                    val setting = CommonUtils.findCountdownSetting(categoryId, BelritoApplication.instance.countdownSettings)
                    // hideWhenFinished is a nullable Boolean, so it is null-checked before use as
                    // a condition. The hide listener is attached only when it is true and
                    // otherwise stays null.
                    if (setting.hideWhenFinished != null) {
                        if (CommonUtils.findCountdownSetting(categoryId, BelritoApplication.instance.countdownSettings).hideWhenFinished) {
                            //hide the countdown timer if finished
                            countdownTimerView.setHideWhenFinished(CommonUtils.findCountdownSetting(categoryId, BelritoApplication.instance.countdownSettings).hideWhenFinished)
                            layout.findViewById<View>(BaseId.countdownTimer_divider).visibility = View.GONE
                            listener = CountdownHideListener(layout)
                        }
                    }
                    countdownTimerView.setTextColor(CommonUtils.findCountdownSetting(categoryId, BelritoApplication.instance.countdownSettings).textColor)
                    countdownTimerView.setCountdownTimerListener(listener)
                    countdownTimerView.startCountdown(CommonUtils.findCountdownSetting(categoryId, BelritoApplication.instance.countdownSettings).endDate)
                }

                // Integer math multiplies before dividing. On a 1080 px wide screen: 1080 * 2 =
                // 2160, and 2160 / 3 = 720 px. On 1081 px the result is also 720.
                var width: Int = (CommonUtils.getScreenWidth(getFragmentContext()) * 2 / 3)
                val params: ViewGroup.LayoutParams = countdownTimerView.layoutParams
                params.width = width
                countdownTimerView.layoutParams = params
                countdownContainer!!.addView(layout)
            } else if (!isFilterApplied() && DbHelper.getThemeSettings(Realm.getDefaultInstance()).isQuickSortEnabled()) {
                // Quick sort is offered only when no filter is active; CategorySortListener
                // handles the strip's selections.
                rootLayout!!.addView(quickSortView)
                //quick sort view event
                quickSortListener = CategorySortListener(this)
                quickSortView!!.setQuickSortListener(quickSortListener!!)
            }
        }

        // Read again in loadData for catalog sources.
        menuName = arguments!!.getString("menuName")

        progressBar = rootView!!.findViewById(Theme7Id.progressBar)

        sortByListLayout = rootView!!.findViewById(BaseId.sortByListLy)

        searchAndSortView = rootView!!.findViewById(Theme7Id.search_and_sort_alpha_view)


        itemList = ArrayList<Any?>()

        val spacing: Int = CommonUtils.dpToPx(0, getFragmentContext())
        // A one-column grid with zero spacing, so items display as a vertical list.
        gridLayoutManager = GridLayoutManager(getFragmentContext(), 1)
        recyclerView!!.layoutManager = gridLayoutManager!!
        recyclerView!!.addItemDecoration(GridSpacingItemDecoration(1, spacing, true))

        // The adapter holds a reference to itemList and the source, which it receives so it can
        // vary per source.
        adapter = Theme7ItemListAdapter(getFragmentContext(), itemList, source)

        recyclerView!!.adapter = adapter
        //load more items when the list scrolls
        recyclerView!!.addOnScrollListener(CategoryScrollListener(this))

        //setup sort option views
        setupSortList()

        // Set empty page views and actions
        noProductLayout = rootView!!.findViewById(Theme7Id.noProductLayout)
        noProductParent = rootView!!.findViewById(Theme7Id.no_product_parent_ly)
        noProductImage = rootView!!.findViewById(Theme7Id.noProductIv)
        noProductTitle = rootView!!.findViewById(Theme7Id.noProductTv)
        noProductInfo = rootView!!.findViewById(BaseId.noProductInfoTv)
        noProductButton = rootView!!.findViewById(BaseId.noProductBtn)
        FontStyler.applyFontType(FontType.MEDIUM, null, noProductTitle, getFragmentContext())
        FontStyler.applyFontType(FontType.DEFAULT, null, noProductInfo, getFragmentContext())
        noProductButton!!.applyFont(CommonUtils.getFont(FontType.MEDIUM.toString(), null), getFragmentContext())
        noProductButton!!.setSpacing(0.125f)
        CommonUtils.applyButtonColor(CommonUtils.getThemeColor(), noProductButton!!)
        noProductButton!!.setTextColor(CommonUtils.getButtonTextColor())
        noProductButton!!.setOnClickListener(CategoryClickListener(this, 1))
        val imageLoader = ImageLoadHelper.instance
        // The generic placeholder is loaded first, and the favorites, recently viewed and search
        // branches below load their own image over it.
        imageLoader.with(getFragmentContext()).load(BaseDrawable.no_product_place_holder).into(noProductImage)

        if ("FAVORITES" == source) {
            imageLoader.with(getFragmentContext()).load(BaseDrawable.no_favourite_place_holder).into(noProductImage)
            noProductTitle!!.text = getString(BaseString.empty_page_title_favorites).uppercase(Locale.getDefault())
            noProductInfo!!.text = getString(BaseString.empty_page_message_favorites)
            noProductButton!!.text = (getString(BaseString.empty_page_buton_title_start_browsing)).uppercase(Locale.getDefault())
        } else if ("RECENTLY_VIEWED" == source) {
            noProductTitle!!.text = (getString(BaseString.empty_page_title_recently_viewed).uppercase(Locale.getDefault()))
            noProductInfo!!.text = getString(BaseString.empty_page_message_recently_viewed)
            imageLoader.with(getFragmentContext()).load(BaseDrawable.no_recently_place_holder).into(noProductImage)
            noProductButton!!.text = (getString(BaseString.empty_page_buton_title_start_browsing).uppercase(Locale.getDefault()))
        } else if (source == "SEARCH") {
            noProductTitle!!.text = getString(BaseString.empty_page_title_search_no_result).uppercase(Locale.getDefault())
            noProductInfo!!.text = getString(BaseString.empty_page_message_search)
            noProductButton!!.visibility = View.GONE
            imageLoader.with(getFragmentContext()).load(BaseDrawable.no_search_icon).into(noProductImage)
        } else if (source == "ALL_PRODUCT") {
            noProductButton!!.visibility = View.GONE
        } else if (source == "CATEGORY" || source == "ALL_COLLECTION") {
            if (null != menuName) {
                // The menu name, uppercased, replaces the placeholder marker in the message. When
                // there is no menu name, the stored category's title is used, but only if the
                // category exists and has a title.
                noProductInfo!!.text = getString(BaseString.empty_page_message_no_items_in).replace("£#$", menuName!!.uppercase(Locale.getDefault()))
            } else {
                if (!TextUtils.isEmpty(categoryId) && DbHelper.findCategoryById(Realm.getDefaultInstance(), categoryId) != null) {
                    if (!TextUtils.isEmpty(DbHelper.findCategoryById(Realm.getDefaultInstance(), categoryId).getTitle())) {
                        noProductInfo!!.text = getString(BaseString.empty_page_message_no_items_in).replace("£#$", DbHelper.findCategoryById(Realm.getDefaultInstance(), categoryId).getTitle().uppercase(Locale.getDefault()))
                    }
                }
            }
            noProductButton!!.visibility = View.GONE
        }
        // Starts the first page load after all views exist, so its callback can update the list,
        // progress bar and empty page.
        loadData()
        //track the screen for the source
        getActivity()
        AnalyticsManager.getInstance()
        // Search sets no screen name here; each other source sets its own, and unknown sources
        // count as the product list screen.
        if (source != null) {
            when (source) {
                "SEARCH" -> {
                }
                "RECENTLY_VIEWED" -> {
                    AnalyticsManager.getInstance().setScreenName(AnalyticsScreen.RECENTLY_LIST.toString())
                    AnalyticsManager.getInstance()
                    AnalyticsManager.trackScreenView(AnalyticsScreen.RECENTLY_LIST.toString(), null)
                }
                "FAVORITES" -> {
                    AnalyticsManager.getInstance().setScreenName(AnalyticsScreen.FAVORITES_LIST.toString())
                }
                else -> AnalyticsManager.getInstance().setScreenName(AnalyticsScreen.PRODUCT_LIST.toString())
            }
        }
        // track the category view by category object or menu name
        if (source != null && source != "FAVORITES" && source != "RECENTLY_VIEWED" && !TextUtils.isEmpty(categoryId)) {
            // Category tracking: a stored category is reported by its id and title. An unknown id
            // with a menu name is reported by the id and the menu name.
            com.google.gson.internal.bind.j_2.z()
            val categoryId = this.categoryId
            val menuName = this.menuName
            val category = DbHelper.findCategoryById(Realm.getDefaultInstance(), categoryId)
            if (category == null && !TextUtils.isEmpty(menuName)) {
                AnalyticsManager.getInstance()
                if (IntegrationConfig.isIntegrationActive("sa") && !TextUtils.isEmpty(categoryId)) {
                    RB.ecommerce().categoryView(categoryId, null)
                }
                AnalyticsManager.getInstance().trackCategory(categoryId)
                AnalyticsManager.getInstance()
                AnalyticsManager.logCategoryView(categoryId)
                KlaviyoHelper.trackCategoryView(categoryId, menuName)
            } else {
                // With neither a stored category nor a menu name, onCreateView returns here, so
                // the AppsFlyer list view event below is not sent.
                if (category == null) {
                    return rootView
                }
                KlaviyoHelper.trackCategoryView(category.getId(), category.getTitle())
                AnalyticsManager.getInstance()
                val id = category.getId()
                if (IntegrationConfig.isIntegrationActive("sa") && !TextUtils.isEmpty(id)) {
                    RB.ecommerce().categoryView(id, null)
                }
                AnalyticsManager.getInstance().trackCategory(category.getId())
                AnalyticsManager.getInstance()
                AnalyticsManager.logCategoryView(category.getId())
            }
            AnalyticsManager.getInstance()
            // The af_list_view event takes its content from the stored category title, falling
            // back to the menu name. The content id is added only when categoryId is non-empty.
            if (IntegrationConfig.isIntegrationActive("appsflyer")) {
                val eventValues = HashMap<String, Any?>()
                if (!TextUtils.isEmpty(categoryId) && DbHelper.findCategoryById(Realm.getDefaultInstance(), categoryId) != null) {
                    eventValues["af_content"] = DbHelper.findCategoryById(Realm.getDefaultInstance(), categoryId).getTitle()
                } else if (!TextUtils.isEmpty(menuName)) {
                    eventValues["af_content"] = menuName
                }
                if (!TextUtils.isEmpty(categoryId)) {
                    eventValues["af_content_id"] = categoryId
                }
                AppsFlyerLib.getInstance().logEvent(BelritoApplication.instance.applicationContext, "af_list_view", eventValues)
            }
        } else if (Objects.equals(source, "FAVORITES")) {
            // Favorites get only a screen view event, with no category tracking.
            com.google.gson.internal.bind.j_2.z()
            AnalyticsManager.getInstance()
            AnalyticsManager.trackScreenView(AnalyticsScreen.FAVORITES_LIST.toString(), null)
        }
        return rootView
    }

    /**
     * Each call starts from a new empty itemList. Paging state comes from cursor and page, which
     * reloadItems resets. Favorites load nothing here because onResume fills them.
     */
    fun loadData() {
        if (source != null) {
            itemList = ArrayList()
            // Catalog sources read menuId and menuName from the arguments and show skeleton rows
            // from the theme's item layout while loading.
            if (source == "ALL_PRODUCT" || source == "CATEGORY" || source == "ALL_COLLECTION" || source == "SHOWCASE") {
                menuId = arguments!!.getString("menuId")
                menuName = arguments!!.getString("menuName")
                val recyclerView1 = recyclerView
                if (recyclerView1 != null) {
                    val loaderBuilder = c(recyclerView1)
                    loaderBuilder.a = adapter
                    loaderBuilder.c = Theme7Layout.item_skeleton_theme7
                    skeletonLoader = loaderBuilder.b()
                }
                // With a categoryId, only that category's products load, with the sort option and
                // filter query. Without one, all products load sorted, with no filter.
                if (!TextUtils.isEmpty(categoryId)) {
                    progressBar!!.visibility = View.VISIBLE
                    // The fragment context is cast to Activity, so this throws if the fragment is
                    // not attached to an activity.
                    ProductService.loadCategoryProducts(getFragmentContext() as Activity, cursor, categoryId, ProductsCallback(this, 12), sortOption, null, filterQuery)
                } else {
                    progressBar!!.visibility = View.VISIBLE
                    ProductService.loadAllProducts(getFragmentContext() as Activity, cursor, sortOption, ProductsCallback(this, 12), null)
                }
            } else if (source == "SEARCH") {
                val recyclerView1 = recyclerView
                if (recyclerView1 != null) {
                    val loaderBuilder = c(recyclerView1)
                    loaderBuilder.a = adapter
                    loaderBuilder.c = BaseLayout.item_skeleton_news
                    skeletonLoader = loaderBuilder.b()
                }
                // Search is delegated to the host activity, which must implement ProductSearchHost
                // or the cast throws. It receives the page, cursor and sort option but no filter
                // query.
                progressBar!!.visibility = View.VISIBLE
                (getActivity() as ProductSearchHost).searchProducts(page, cursor, sortOption, ProductsCallback(this, 12))
            } else if (source == "RECENTLY_VIEWED") {
                // Recently viewed items come from the application in one synchronous step, so the
                // empty page is decided right away instead of in a callback.
                itemList = BelritoApplication.instance.getRecentlyViewedProducts()
                adapter!!.items = itemList
                adapter!!.notifyDataSetChanged()
                if (itemList!!.size < 1) {
                    noProductLayout!!.visibility = View.VISIBLE
                } else {
                    noProductLayout!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Drops the list, adapter and view references so they do not outlive the fragment; the
     * RecyclerView is detached from its adapter before it is released.
     */
    override fun onDestroy() {
        if (adapter != null) {
            adapter = null
        }
        if (recyclerView != null) {
            recyclerView!!.adapter = null
            recyclerView = null
        }
        skeletonLoader = null
        progressBar = null
        rootView = null
        noProductLayout = null
        noProductButton = null
        noProductTitle = null
        noProductImage = null
        menuId = null
        noProductInfo = null
        gridLayoutManager = null
        rootLayout = null
        searchAndSortView = null
        sortOption = null
        sortTextView = null
        quickSortView = null
        quickSortListener = null

        super.onDestroy()
    }

    /**
     * Shows a search suggestion for the keyword, or the plain empty search message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchKeywordEvent) {
        if (!TextUtils.isEmpty(event.keyword)) {
            // The keyword is HTML-encoded before it is put in bold, so markup typed in the search
            // box shows as text. The quoted placeholder in the resource becomes the bold, quoted
            // keyword.
            val noResult = getString(BaseString.search_no_result_text_suggestion)
                .replace("\"£#$\"", "<b>" + "\"" + TextUtils.htmlEncode(event.keyword) + "\"</b>")
            noProductInfo!!.text = Html.fromHtml(noResult)
            // The button becomes a search action carrying this event.
            noProductButton!!.setOnClickListener(ClickActionListener(event, 5))
            // All caps is turned off so the keyword keeps its case. The label is uppercased before
            // the keyword is put in, so a keyword "Shoes" stays "Shoes" inside an uppercase label.
            noProductButton!!.isAllCaps = false
            var searchButtonLbl = getString(BaseString.search_filter_search_button).uppercase(Locale.getDefault())
            searchButtonLbl = searchButtonLbl.replace("£#$", event.keyword)
            noProductButton!!.text = searchButtonLbl
            noProductButton!!.visibility = View.VISIBLE
        } else {
            // An empty keyword removes the suggestion: the button hides and the plain empty search
            // message returns.
            noProductButton!!.visibility = View.GONE
            noProductInfo!!.setOnClickListener(null)
            noProductInfo!!.text = getString(BaseString.empty_page_message_search)
        }
    }


    /**
     * Rebuilds the sort list and reloads the items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SortChangedEvent) {
        // The sort list is rebuilt before reloading so that loadData uses the sortOption that
        // setupSortList picks.
        setupSortList()
        reloadItems()
    }

    /**
     * Show the sort list.
     */
    fun showSortBar() {
        // Both views are made visible before animating; otherwise the fade and slide would play on
        // hidden views.
        searchAndSortView!!.visibility = View.VISIBLE

        YoYo.with(Techniques.FadeIn)
            .duration(ANIMATION_DURATION.toLong()).playOn(searchAndSortView)
        sortByListLayout!!.visibility = View.VISIBLE
        YoYo.with(Techniques.SlideInUp)
            .duration(ANIMATION_DURATION.toLong()).playOn(sortByListLayout)
    }

    /**
     * Hide the sort list.
     */
    fun hideSortBar() {
        // Unlike showSortBar, this sets no visibility. The views stay VISIBLE unless the attached
        // SortBarAnimatorListener instances change them, and the SortMenuEvent toggle depends on
        // that visibility.
        YoYo.with(Techniques.FadeOut)
            .duration(ANIMATION_DURATION.toLong())
            .withListener(SortBarAnimatorListener(this, 0)).playOn(searchAndSortView)

        YoYo.with(Techniques.SlideOutDown).duration(ANIMATION_DURATION.toLong())
            .withListener(SortBarAnimatorListener(this, 1)).playOn(sortByListLayout)
    }

    /**
     * Looks up the sort views again from rootView, so it can run from onCreateView or from the
     * SortChangedEvent handler.
     */
    fun setupSortList() {
        if (source == null || (source != "SEARCH" && source != "RECENTLY_VIEWED" && source != "FAVORITES")) {
            sortByListLayout = rootView!!.findViewById<View>(BaseId.sortByListLy) as LinearLayout
            searchAndSortView = rootView!!.findViewById(Theme7Id.search_and_sort_alpha_view)
            // The sortKey argument wins on every call unless sortKeyRestored is true.
            if (!sortKeyRestored) {
                sortOption = arguments!!.getSerializable("sortKey") as SortOption?
            }
            val sortList = if (source == "ALL_PRODUCT") {
                getSortList(true, false)
            } else {
                getSortList(false, false)
            }
            // With no stored or passed option, the first entry of the list becomes the default,
            // for example the first of the all product options when the source is ALL_PRODUCT.
            if (sortOption == null) {
                sortOption = sortList[0] as SortOption
            }
            // Selections in this list go to CategorySortListener, the same listener type the quick
            // sort strip uses.
            sortAdapter = CommonSortListAdapter(getFragmentContext(), sortOption, sortList, CategorySortListener(this))
            val recyclerView = rootView!!.findViewById<View>(BaseId.sortRv) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(getFragmentContext())
            recyclerView.adapter = sortAdapter
            sortByListLayout!!.setOnClickListener(CategoryClickListener(this, 3))
            sortTextView!!.setOnClickListener(CategoryClickListener(this, 4))
        }
    }

    /**
     * Runs on every return to the fragment, so favorites and the search empty state are recomputed
     * each time and pick up changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        if (source != null) {
            // Favorites are read from the database each time with a new adapter, so items removed
            // elsewhere disappear, and an empty result shows the empty page.
            if (source == "FAVORITES") {
                itemList = ArrayList<Any?>()
                itemList!!.addAll(DbHelper.getFavoriteProducts(Realm.getDefaultInstance()))
                adapter = Theme7ItemListAdapter(getFragmentContext(), itemList, source)
                recyclerView!!.adapter = adapter
                if (itemList!!.size > 0) {
                    noProductLayout!!.visibility = View.GONE
                } else {
                    noProductLayout!!.visibility = View.VISIBLE
                }
            }
            // Highlights the shared search keyword in the list for all non-favorites sources once
            // a keyword is set.
            if (!TextUtils.isEmpty(searchKeyword) && adapter != null && source != "FAVORITES") {
                adapter!!.setSearchKeyword(searchKeyword, true)
            }
        }

        //Show the quickSortView if exists
        if (!CommonUtils.hasCategoryCountdown(categoryId)) {
            if (quickSortView != null && DbHelper.getThemeSettings(Realm.getDefaultInstance()).isQuickSortEnabled()) {
                quickSortView!!.visibility = View.VISIBLE
            }
        }

        //Empty state for filtered search results
        if ((IntegrationConfig.isIntegrationActive("shopifyFilter") || IntegrationConfig.isIntegrationActive("searchanise")) && "SEARCH" == source) {
            // Only for search through the shopifyFilter or searchanise integrations. Results hide
            // the empty page; with no results it is shown only when a filter is applied, or, for
            // searchanise, only if the adapter is also empty.
            if (searchResults != null && searchResults!!.size > 0) {
                noProductLayout!!.visibility = View.GONE
            } else {
                if (isFilterApplied()) {
                    noProductLayout!!.visibility = View.VISIBLE
                }
                if (IntegrationConfig.isIntegrationActive("searchanise")) {
                    if (adapter != null && adapter!!.items != null && adapter!!.items.size > 0) {
                        noProductLayout!!.visibility = View.GONE
                    } else if (isFilterApplied()) {
                        noProductLayout!!.visibility = View.VISIBLE
                    }
                }
                noProductTitle!!.text = getString(BaseString.empty_page_title_search_no_result).uppercase(Locale.getDefault())
                noProductInfo!!.text = getString(BaseString.empty_page_message_filter)
                val params = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    CoordinatorLayout.LayoutParams.MATCH_PARENT)
                // The filter empty page is pushed 50 dp down, converted to pixels for this screen.
                params.setMargins(0, CommonUtils.dpToPx(50, getFragmentContext()), 0, 0)
                noProductParent!!.layoutParams = params
            }
            noProductLayout!!.setOnClickListener(null)
        }

        //Hide quickSort view when a filter applied
        if (!IntegrationConfig.isIntegrationActive("shopifyFilter") && (categoryId != null) && isFilterApplied()) {
            // A non-shopifyFilter filter on a category hides quick sort and returns, so the block
            // below cannot show it again.
            if (quickSortView != null) {
                quickSortView!!.visibility = View.GONE
                return
            }
        }

        //Show the quickSortView if exists
        if (!CommonUtils.hasCategoryCountdown(categoryId)) {
            // Shows quick sort when there is no countdown and the theme enables it.
            if (quickSortView != null && DbHelper.getThemeSettings(Realm.getDefaultInstance()).isQuickSortEnabled()) {
                quickSortView!!.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Reload the grid view with new sort.
     */
    fun reloadItems() {
        //set the adapter for new items
        adapter = Theme7ItemListAdapter(getFragmentContext(), itemList, source)
        recyclerView?.adapter = adapter
        cursor = null
        page = 0
        loadData()
    }

    override fun onStart() {
        // Unregistering first avoids EventBus throwing on a second registration when onStart runs
        // again while the fragment is still registered.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        super.onStart()
    }

    /**
     * Pairs with onStart, so the fragment gets no events while stopped.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds the sort list for the event type if needed and toggles the sort bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SortMenuEvent) {
        val json: JSONObject = event.filterJson
        // The sort adapter is built only the first time; later events only toggle the bar.
        if (sortAdapter == null) {
            // CATEGORY and SEARCH take generated lists and reset sortOption to their first entry.
            // FILTER parses options from the event's JSON and keeps the current sortOption, and
            // any other type gives a null list.
            val sortList = if (event.type == "CATEGORY") {
                val list = getSortList(false, false)
                sortOption = list[0] as SortOption
                list
            } else if (event.type == "SEARCH") {
                val list = getSortList(false, true)
                sortOption = list[0] as SortOption
                list
            } else if (event.type == "FILTER") {
                DbHelper.parseSortOptions(json)
            } else {
                null
            }

            val recyclerView = rootView!!.findViewById<View>(BaseId.sortRv) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(getFragmentContext())
            sortAdapter = CommonSortListAdapter(getFragmentContext(), sortOption, sortList, SortSelectionListener(this, 15))
            recyclerView.adapter = sortAdapter
            sortByListLayout!!.setOnClickListener(CategoryClickListener(this, 0))
        }
        // Toggles based on the sort panel's current visibility, so two events in a row show it and
        // then hide it.
        if (sortByListLayout!!.visibility == View.VISIBLE) {
            hideSortBar()
        } else {
            showSortBar()
        }
    }

    /**
     * Opens the product detail page of the first stored product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OpenProductEvent) {
        if (adapter != null) {
            adapter!!.itemCount
        }
        // Opens the first StoredProduct row in Realm regardless of adapter contents. At least one
        // StoredProduct must exist, and the detail screen always receives position 0.
        val productId = (Realm.getDefaultInstance().where(StoredProduct::class.java).findAll().osResults.firstUncheckedRow() as StoredProduct).getProductId()
        val intent = Intent(getFragmentContext(), CommonUtils.findActivityClass("productDetail", true))
        intent.putExtra("productId", productId)
        intent.putExtra("position", 0)
        getFragmentContext().startActivity(intent)
    }

}
