/*
 * Runs one deferred action, chosen by the integer kind, using the target and argument given when
 * the object was built. Values 0 through 28 each have their own branch, and any other value runs
 * the SDK-kit report in the else branch. Each branch casts target and argument to the types it
 * expects, so whoever builds a DispatchAction must pair kind with matching objects. Several
 * branches touch shared state: BelritoApplication.instance's discount map and countdown timer
 * list, AppEventQueue's event store and flush schedule, shared preferences, the shared API client,
 * and records saved through CatalogUtils. Because the class is a Runnable, the action runs on
 * whatever thread or executor the caller hands it to.
 */
package androidx.window.embedding

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Surface
import android.view.View
import android.webkit.PermissionRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import attribution.AttributionFetcher
import utils.CatalogUtils
import collection.CollectionScreen
import com.bugsnag.android.D0_2
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.internal.bind.j_2
import com.belrito.BelritoApplication
import com.belrito.base.activity.CollectionSaveTask
import com.belrito.base.activity.BelritoBaseActivity
import com.belrito.base.fragment.BaseFragment
import com.belrito.base.model.CountdownTimer
import com.belrito.base.model.InfoMessage
import com.belrito.base.model.LoyaltyCredential
import com.belrito.base.model.ProductRecord
import com.belrito.base.model.Showcase
import com.belrito.base.model.ShowcaseGroup
import com.belrito.base.model.ShowcaseItem
import com.belrito.base.model.ShowcaseItemDetail
import com.belrito.base.model.StoreSettings
import com.belrito.base.service.ActivityHolder
import com.belrito.base.service.ChatInitCallback
import com.belrito.base.service.PreferenceStorage
import com.belrito.base.service.ResultForwarder
import com.belrito.base.service.ServiceCallback
import com.belrito.base.service.ShowcaseSaveCallback
import com.belrito.base.util.AlertClickListener
import com.belrito.base.util.AlertHelper
import com.belrito.base.util.AppUtils
import com.belrito.base.util.BelritoAlertDialogBuilder
import com.belrito.base.util.ModelConverter
import com.belrito.base.util.WebPermissionHelper
import com.shopify.checkoutsheetkit.CheckoutWebView
import events.AccessTokenAppId
import events.AppEvent
import events.AppEventQueue
import events.DeviceIdentifier
import events.EventLogger
import events.EventStore
import events.FlushBehavior
import events.FlushReason
import events.SessionEvents
import guard.CrashGuard
import install.ActivityType
import install.InstallParams
import io.realm.RealmList
import io.realm.Realm
import io.swagger.client.ApiException
import io.swagger.client.api.ChatEndpointsApi
import io.swagger.client.model.GrowaveLoyaltyInitResponseDTO
import io.swagger.client.model.InitialDataConfigDto
import io.swagger.client.model.LoyaltyLionCredentialDTO
import io.swagger.client.model.PdpRichTextResponseDto
import io.swagger.client.model.ShowcaseDTO
import io.swagger.client.model.SmileCredentialDTO
import io.swagger.client.model.YotpoLoyaltyInitResponseDTO
import listener.DialogClickListener
import listener.ResultCallback
import res.Colors
import res.ImageResources
import res.Strings
import sdk.AccessTokenManager
import sdk.RequestBatch
import sdk.RequestCallback
import sdk.RequestResult
import sdk.SdkState
import sdk.TokenRefreshCallback
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/** Runs one of several deferred actions, selected by [kind], on [target] and [argument]. */
class DispatchAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    /**
     * The casts to List<SplitInfo>, List<ShowcaseDTO>, TaskCompletionSource<Any?> and the list of
     * pairs are unchecked because generic element types are erased at run time. A list with other
     * element types passes the cast and fails only later, when one of its elements is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // If a branch gets a target or argument of the wrong type, the cast throws
        // ClassCastException out of run(). No branch catches that.
        when (kind) {
            0 -> {
                // Kind 0 only unpacks the wrapper and the split list and passes both to the
                // wrapper class's static a. Whatever that call does happens on the thread running
                // this Runnable.
                val wrapper = target as ExtensionEmbeddingBackend.SplitListenerWrapper
                val splitInfoList = argument as List<SplitInfo>
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(wrapper, splitInfoList)
            }
            1 -> {
                // Kind 1 works the same way as kind 0, passing the wrapper and the new
                // WindowLayoutInfo to the wrapper class's static a.
                val wrapper = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val newLayout = argument as WindowLayoutInfo
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(wrapper, newLayout)
            }
            2 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false to jobFinished tells the JobScheduler the job is done and should
                // not be rescheduled. params must be the JobParameters the service got for this
                // job.
                service.jobFinished(params, false)
            }
            3 -> {
                val view = target as SphericalGLSurfaceView
                // The old texture and surface are read before the fields are overwritten so they
                // can be released at the end. The ?. calls below mean either one may be null, for
                // example on the first swap.
                val oldSurfaceTexture = view.g
                val oldSurface = view.h
                val newSurfaceTexture = argument as SurfaceTexture
                // A new Surface is built over the incoming SurfaceTexture. From here on the view
                // owns both the texture and the surface through g and h.
                val newSurface = Surface(newSurfaceTexture)
                view.g = newSurfaceTexture
                view.h = newSurface
                // Every listener's player is moved to the new surface before anything old is
                // released.
                view.a.forEach { listener -> listener.player.setSurface(newSurface) }
                // The old texture and surface are released only after all players have been
                // switched. Keep this order if steps are added.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            4 -> {
                val loginManager = target as com.facebook.login.v_2
                val heartbeatParameters = argument as Bundle
                // While CrashGuard reports the class as crashing, this branch does nothing. Any
                // Throwable from the log call goes to CrashGuard.handle and does not leave run().
                if (!CrashGuard.isCrashing(com.facebook.login.v_2::class.java)) {
                    try {
                        // Logs the heartbeat bundle through the login manager's b under the event
                        // name fb_mobile_login_heartbeat.
                        loginManager.b.log(heartbeatParameters, "fb_mobile_login_heartbeat")
                    } catch (th: Throwable) {
                        CrashGuard.handle(com.facebook.login.v_2::class.java, th)
                    }
                }
            }
            5 -> {
                val receiver = target as D0_2
                val intent = argument as Intent
                // Kind 5 only hands the intent to the receiver's a.
                receiver.a(intent)
            }
            6 -> {
                // The argument is cast before the target here. If both casts are wrong, the
                // exception reported is for the task.
                val task = argument as TaskCompletionSource<Any?>
                val messaging = target as FirebaseMessaging
                // The task is settled once. It gets the value returned by messaging.a(), or, if
                // a() throws an Exception, that exception, so listeners on the task's Task see
                // either a result or a failure.
                try {
                    task.setResult(messaging.a())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            7 -> {
                val task = argument as TaskCompletionSource<Any?>
                val whenInstance = target as com.google.firebase.messaging.l_2
                try {
                    // Kind 7 mirrors kind 6: the task gets c()'s return value, or any Exception
                    // that c() throws.
                    task.setResult(whenInstance.c())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            8 -> {
                val response = argument as PdpRichTextResponseDto
                val callback = target as ServiceCallback
                // The callback always gets success true and a one-element array holding the rich
                // text, whatever that text is, null included.
                callback.onComplete(arrayOf<Any?>(response.getRichText()), true)
            }
            9 -> {
                // This empty list is given to CollectionSaveTask together with the screen, the
                // callback and 2. Nothing else in this branch adds to it.
                val realm = RealmList<Any>()
                val screen = target as CollectionScreen
                // When nothing is selected, the callback gets onResult(null, null) at once and
                // nothing is saved. Otherwise the selected items are converted with
                // ModelConverter.toRealmList and saved through CatalogUtils.saveListAsyncCallback,
                // with CollectionSaveTask as the callback.
                if (screen.getSelection().getItems().size > 0) {
                    val productIds = ModelConverter.toRealmList(screen.getSelection().getItems())
                    Realm.getDefaultInstance()
                    CatalogUtils.saveListAsyncCallback(
                        CollectionSaveTask(screen, realm, argument as ResultCallback<*>, 2),
                        productIds,
                    )
                } else {
                    (argument as ResultCallback<*>).onResult(null, null)
                }
            }
            10 -> {
                val holder = target as ActivityHolder
                // data may be null. Gson turns null into the JSON text null, so that text is
                // stored, and the else branch at the end saves an empty list.
                val data = argument as List<ShowcaseDTO>?
                val storage: PreferenceStorage = holder.storage

                // Two callbacks are used. Variant 0 goes with a non-empty showcase list, and the
                // empty case builds ShowcaseSaveCallback(storage, 1) itself.
                val gson: Gson = PreferenceStorage.getGson()
                val callback = ShowcaseSaveCallback(storage, 0)

                // The raw DTO list is written as JSON under multiShowcaseJson before any
                // conversion. The stored copy therefore matches the server list even if a
                // conversion step below throws. apply() writes in the background.
                storage.preferences
                    .edit()
                    .putString("multiShowcaseJson", gson.toJson(data))
                    .apply()

                // A null list and an empty list both go to the else branch. Only a list with at
                // least one showcase is converted and scanned for timers.
                if (data != null && data.size > 0) {

                    val futureRealm: RealmList<Showcase> = RealmList()

                    // Each DTO becomes one Showcase. Nullable Boolean flags default to false, and
                    // enum fields are stored through toString().
                    for (currentShowcase in data) {
                        val futureShowcase = Showcase()
                        futureShowcase.id = currentShowcase.getId()
                        futureShowcase.type = currentShowcase.getType().toString()
                        // A null active value becomes false, so the stored flag always holds a
                        // definite true or false.
                        futureShowcase.active =
                            if (currentShowcase.getActive() != null) currentShowcase.getActive() else false
                        if (currentShowcase.getFullScreen() != null) {
                            futureShowcase.fullScreen = currentShowcase.getFullScreen()
                        } else {
                            futureShowcase.fullScreen = false
                        }

                        // Showcase groups are set only when the DTO has them. For each group, only
                        // its id is copied into a new ShowcaseGroup.
                        if (currentShowcase.getGroups() != null) {
                            var futureSSCollection: RealmList<ShowcaseGroup?>? = null
                            if (currentShowcase.getGroups() != null) {
                                futureSSCollection = RealmList<ShowcaseGroup?>()
                                for (currentCollection in currentShowcase.getGroups()) {
                                    val futureCollection = ShowcaseGroup()
                                    futureCollection.id =
                                        currentCollection.getId()
                                    futureSSCollection.add(futureCollection)
                                }
                            }
                            futureShowcase.groups = futureSSCollection
                        }

                        // Items are converted only when the DTO has an item list. Otherwise this
                        // code does not set items on the showcase.
                        if (currentShowcase.getItems() != null) {
                            val futureItems = RealmList<ShowcaseItem?>()
                            for (currentShowcaseItem in currentShowcase.getItems()) {
                                val futureItem = ShowcaseItem()
                                futureItem.id = currentShowcaseItem.getId()
                                // Each item stores the id of the showcase it was built under, as
                                // showcaseId.
                                futureItem.showcaseId = futureShowcase.id

                                if (currentShowcaseItem.getTitle() != null) {
                                    futureItem.title = currentShowcaseItem.getTitle()
                                }

                                // Start date is converted with toDate() only when present. A
                                // missing date leaves startDate unset instead of giving it a
                                // default. The end date below works the same way.
                                if (currentShowcaseItem.getStartDate() != null) {
                                    futureItem.startDate = currentShowcaseItem.getStartDate().toDate()
                                }

                                if (currentShowcaseItem.getSubtitle() != null) {
                                    futureItem.subtitle = currentShowcaseItem.getSubtitle()
                                }
                                if (currentShowcaseItem.getText() != null) {
                                    futureItem.text = currentShowcaseItem.getText()
                                }
                                if (currentShowcaseItem.getColumnCount() != null) {
                                    // columnCount is stored as a string, so a count of 3 becomes
                                    // "3".
                                    futureItem.columnCount = currentShowcaseItem.getColumnCount().toString()
                                }
                                // The item type is stored as its toString() text. When the DTO
                                // type is null, type is left unset.
                                if (currentShowcaseItem.getType() != null) {
                                    val type = currentShowcaseItem.getType()
                                    if (type != null) {
                                        futureItem.type = type.toString()
                                    } else {
                                        futureItem.type = ""
                                    }
                                }

                                if (currentShowcaseItem.getEndDate() != null) {
                                    futureItem.endDate =
                                        currentShowcaseItem.getEndDate().toDate()
                                }

                                // Details are converted one per DTO detail, in order. The list may
                                // be replaced further down by product placeholders.
                                if (currentShowcaseItem.getDetails() != null) {
                                    val futureDetails = RealmList<ShowcaseItemDetail?>()
                                    for (currentDetail in currentShowcaseItem.getDetails()) {
                                        val futureDetail = ShowcaseItemDetail()
                                        futureDetail.id = currentDetail.getId()

                                        // The detail image is converted by ModelConverter.convert
                                        // only when the DTO has one.
                                        if (currentDetail.getImage() != null) {
                                            futureDetail.image = ModelConverter.convert(currentDetail.getImage())
                                        }

                                        if (currentDetail.getTitle() != null) {
                                            futureDetail.title = currentDetail.getTitle()
                                        }

                                        if (currentDetail.getSubtitle() != null) {
                                            futureDetail.subtitle =
                                                currentDetail.getSubtitle()
                                        }
                                        if (currentDetail.getTargetId() != null) {
                                            // The detail's targetId goes through AppUtils.decodeId
                                            // before it is stored. The item's collectionId and the
                                            // countdown timer targets get the same treatment.
                                            futureDetail.targetId = AppUtils.decodeId(
                                                currentDetail.getTargetId()
                                            )
                                        }
                                        if (currentDetail.getType() != null) {
                                            val detailType = currentDetail.getType()
                                            if (detailType != null) {
                                                futureDetail.type = detailType.toString()
                                            } else {
                                                futureDetail.type = ""
                                            }
                                        }
                                        if (currentDetail.getUrl() != null) {
                                            futureDetail.url = currentDetail.getUrl()
                                        }

                                        // A null showTitle becomes false.
                                        futureDetail.showTitle =
                                            if (currentDetail.getShowTitle() != null) currentDetail.getShowTitle() else false
                                        // Alignment is set only when its string form is not empty.
                                        // Otherwise the field is left unset.
                                        if (currentDetail.getAlignment() != null && !TextUtils.isEmpty(
                                                currentDetail.getAlignment().toString()
                                            )
                                        ) {
                                            futureDetail.alignment =
                                                currentDetail.getAlignment().toString()
                                        }

                                        // The discount code and target are copied as they are,
                                        // nulls included. The DISCOUNT check below reads them back
                                        // from futureDetail, not from the DTO.
                                        futureDetail.discountCode = currentDetail.getDiscountCode()
                                        futureDetail.discountTarget = currentDetail.getDiscountTarget()

                                        // Only details whose action type is DISCOUNT feed the
                                        // app-wide discount map. The isEmpty check rules out null
                                        // and empty action types first.
                                        if (!TextUtils.isEmpty(futureDetail.getActionType()) &&
                                            futureDetail.getActionType().equals("DISCOUNT")
                                        ) {
                                            // Remember the first discount code seen for each target
                                            val application = BelritoApplication.instance
                                            val discountCode = futureDetail.discountCode
                                            val discountTarget = futureDetail.discountTarget
                                            // Both the code and the target must be non-empty. The
                                            // map is created the first time it is needed.
                                            if (!TextUtils.isEmpty(discountCode) && !TextUtils.isEmpty(discountTarget)) {
                                                if (application.discountCodes == null) {
                                                    application.discountCodes = HashMap()
                                                }
                                                // The first write wins. If two DISCOUNT details for
                                                // target T carry codes A and then B, T keeps A, and
                                                // later runs do not change it while that entry stays
                                                // in the map.
                                                if (!application.discountCodes.containsKey(discountTarget)) {
                                                    application.discountCodes.put(discountTarget, discountCode)
                                                }
                                            }
                                        }

                                        // A null fullWidth becomes false.
                                        futureDetail.fullWidth = if (currentDetail.getFullWidth() != null) currentDetail.getFullWidth() else false
                                        // A null or empty quantity becomes "1". For example, ""
                                        // becomes "1" and "3" stays "3".
                                        futureDetail.quantity = if (TextUtils.isEmpty(currentDetail.getQuantity())) "1" else currentDetail.getQuantity()

                                        if (currentDetail.getBackgroundColor() != null) {
                                            futureDetail.backgroundColor = currentDetail.getBackgroundColor()
                                        }
                                        if (currentDetail.getTextColor() != null) {
                                            futureDetail.textColor = currentDetail.getTextColor()
                                        }
                                        if (currentDetail.getFontSize() != null) {
                                            futureDetail.fontSize = currentDetail.getFontSize()
                                        }
                                        if (currentDetail.getWidth() != null) {
                                            futureDetail.width = currentDetail.getWidth()
                                        }
                                        if (currentDetail.getHeight() != null) {
                                            futureDetail.height = currentDetail.getHeight()
                                        }
                                        if (currentDetail.getHandle() != null) {
                                            futureDetail.handle = currentDetail.getHandle()
                                        }
                                        // Converted details are added in the same order as the DTO
                                        // details.
                                        futureDetails.add(futureDetail)
                                    }
                                    futureItem.details = futureDetails
                                }
                                // For any item that has a type other than TITLE and a non-empty
                                // collectionId, the details built above are thrown away and
                                // replaced by placeholder entries.
                                if (currentShowcaseItem.getType() != null) {
                                    if (!currentShowcaseItem
                                            .getType()
                                            .value.equals("TITLE") &&
                                        !TextUtils.isEmpty(
                                            currentShowcaseItem.getCollectionId(),
                                        )
                                    ) {
                                        // Placeholder product entries, one per expected product
                                        val futureDetailsProducts =
                                            RealmList<ShowcaseItemDetail?>()
                                        // One placeholder is made per getProductCount(). A count
                                        // of 4 gives four PRODUCT entries with a null targetId. A
                                        // null count runs the loop zero times, leaving details as
                                        // an empty list.
                                        for (i in 0 until (currentShowcaseItem.getProductCount() ?: 0)) {
                                            val futureDetail = ShowcaseItemDetail()
                                            // Each placeholder's id is computed from the item id
                                            // and System.currentTimeMillis() at the moment that
                                            // placeholder is made.
                                            futureDetail.id =
                                                currentShowcaseItem.getId() + System.currentTimeMillis()
                                            futureDetail.targetId = null
                                            futureDetail.type = "PRODUCT"
                                            futureDetailsProducts.add(futureDetail)
                                        }
                                        futureItem.details = futureDetailsProducts
                                    }
                                }

                                if (currentShowcaseItem.getTitleColor() != null) {
                                    futureItem.titleColor = currentShowcaseItem.getTitleColor()
                                }
                                if (currentShowcaseItem.getBackgroundColor() != null) {
                                    futureItem.backgroundColor = currentShowcaseItem.getBackgroundColor()
                                }
                                if (currentShowcaseItem.getFontSize() != null) {
                                    futureItem.fontSize = currentShowcaseItem.getFontSize()
                                }
                                if (currentShowcaseItem.getTextColor() != null) {
                                    futureItem.textColor = currentShowcaseItem.getTextColor()
                                }
                                // Alignment, layout, shape and titleAlignment are set to empty
                                // strings when missing. Most other item fields are simply left
                                // unset.
                                if (currentShowcaseItem.getAlignment() != null) {
                                    futureItem.alignment =
                                        currentShowcaseItem.getAlignment().toString()
                                } else {
                                    futureItem.alignment = ""
                                }
                                // The image is kept only when its URL is non-empty. An image
                                // object with an empty URL is dropped.
                                if (currentShowcaseItem.getImage() != null &&
                                    !TextUtils.isEmpty(
                                        currentShowcaseItem.getImage().getUrl(),
                                    )
                                ) {
                                    futureItem.image =
                                        ModelConverter.convert(currentShowcaseItem.getImage())
                                }
                                futureItem.showTitle = if (currentShowcaseItem.getShowTitle() != null) currentShowcaseItem.getShowTitle() else false
                                if (currentShowcaseItem.getLayout() != null) {
                                    futureItem.layout =
                                        currentShowcaseItem.getLayout().toString()
                                } else {
                                    futureItem.layout = ""
                                }
                                if (currentShowcaseItem.getShape() != null) {
                                    futureItem.shape =
                                        currentShowcaseItem.getShape().toString()
                                } else {
                                    futureItem.shape = ""
                                }
                                if (currentShowcaseItem.getTitleAlignment() != null) {
                                    futureItem.titleAlignment =
                                        currentShowcaseItem.getTitleAlignment().toString()
                                } else {
                                    futureItem.titleAlignment = ""
                                }

                                // size and textSize store getValue() from their DTO objects, or
                                // null when the object is missing.
                                futureItem.size =
                                    if (currentShowcaseItem.getSize() != null) currentShowcaseItem.getSize().getValue() else null
                                futureItem.textSize =
                                    if (currentShowcaseItem.getTextSize() != null) currentShowcaseItem.getTextSize().getValue() else null
                                // The link is copied only when it is non-empty. The handle below
                                // follows the same rule.
                                if (!TextUtils.isEmpty(
                                        currentShowcaseItem.getLink(),
                                    )
                                ) {
                                    futureItem.link = currentShowcaseItem.getLink()
                                }

                                futureItem.fullWidth = if (currentShowcaseItem.getFullWidth() != null) currentShowcaseItem.getFullWidth() else false
                                if (!TextUtils.isEmpty(
                                        currentShowcaseItem.getCollectionId(),
                                    )
                                ) {
                                    // collectionId is stored in decoded form through
                                    // AppUtils.decodeId. The placeholder check above uses the raw
                                    // DTO value.
                                    futureItem.collectionId =
                                        AppUtils.decodeId(
                                            currentShowcaseItem.getCollectionId(),
                                        )
                                }
                                if (!TextUtils.isEmpty(currentShowcaseItem.getHandle())) {
                                    futureItem.handle = currentShowcaseItem.getHandle()
                                }
                                // A missing autoPlay value is stored as Boolean.FALSE.
                                if (currentShowcaseItem.getAutoPlay() != null) {
                                    futureItem.autoPlay = currentShowcaseItem.getAutoPlay()
                                } else {
                                    futureItem.autoPlay = java.lang.Boolean.FALSE
                                }
                                // productCount is copied only when present. The placeholder loop
                                // above already read it straight from the DTO.
                                if (currentShowcaseItem.getProductCount() != null) {
                                    futureItem.productCount = currentShowcaseItem.getProductCount()
                                }
                                futureItem.showAll = if (currentShowcaseItem.getShowAll() != null) currentShowcaseItem.getShowAll() else false
                                // Timer color and timer end date come only from the item's first
                                // detail. Timer fields on later details are ignored. The end date
                                // is stored as its toString() text.
                                if (currentShowcaseItem.getDetails() != null &&
                                    currentShowcaseItem.getDetails().size > 0 &&
                                    currentShowcaseItem
                                        .getDetails()
                                        .get(0)
                                        .getTimerColor() != null
                                ) {
                                    futureItem.timerColor =
                                        currentShowcaseItem
                                            .getDetails()
                                            .get(0)
                                            .getTimerColor()
                                }
                                if (currentShowcaseItem.getDetails() != null &&
                                    currentShowcaseItem.getDetails().size > 0 &&
                                    currentShowcaseItem
                                        .getDetails()
                                        .get(0)
                                        .getTimerEndDate() != null
                                ) {
                                    futureItem.timerEndDate =
                                        currentShowcaseItem
                                            .getDetails()
                                            .get(0)
                                            .getTimerEndDate()
                                            .toString()
                                }
                                // Style and border style are stored as their toString() text, and
                                // only when present.
                                if (currentShowcaseItem.getStyle() != null) {
                                    futureItem.style =
                                        currentShowcaseItem.getStyle().toString()
                                }
                                if (currentShowcaseItem.getBorderStyle() != null) {
                                    futureItem.borderStyle =
                                        currentShowcaseItem.getBorderStyle().toString()
                                }
                                if (currentShowcaseItem.getBorderColor() != null) {
                                    futureItem.borderColor = currentShowcaseItem.getBorderColor()
                                }
                                if (currentShowcaseItem.getShowLabels() != null) {
                                    futureItem.showLabels = currentShowcaseItem.getShowLabels()
                                }
                                // Each finished item is added to the showcase's list in DTO order.
                                futureItems.add(futureItem)
                            }
                            futureShowcase.items = futureItems
                        }

                        // Background and foreground are copied only when the colors object and
                        // that colour are both present. Either one may be set without the other.
                        if (currentShowcase.getColors() != null && currentShowcase.getColors().getBackground() != null) {
                            futureShowcase.background = currentShowcase.getColors().getBackground().toString()
                        }

                        if (currentShowcase.getColors() != null && currentShowcase.getColors().getForeground() != null) {
                            futureShowcase.foreground = currentShowcase.getColors().getForeground().toString()
                        }

                        // futureRealm ends up with one Showcase per DTO, in the same order.
                        futureRealm.add(futureShowcase)
                    }

                    // Collect countdown timers that target a category
                    for (currentShowcase in data) {
                        // A second pass over the same DTO list collects countdown timers.
                        // orEmpty() makes a null item or detail list loop zero times.
                        for (currentItem in currentShowcase.getItems().orEmpty()) {
                            if (currentItem.getType() != null) {
                                // Only items whose type text is SHOWCASE_COUNTDOWNTIMER are looked
                                // at. All other item types add no timers.
                                if (currentItem
                                        .getType()
                                        .toString()
                                        .equals("SHOWCASE_COUNTDOWNTIMER")
                                ) {
                                    for (currentItemDetail in currentItem.getDetails().orEmpty()) {
                                        if (currentItemDetail.getType() != null) {
                                            // Each CATEGORY detail of a timer-enabled item adds
                                            // one CountdownTimer, but the end date and colour
                                            // always come from the item's first detail. An item
                                            // with CATEGORY details for targets A and B adds two
                                            // timers that share those values and differ only in
                                            // targetId.
                                            if (currentItemDetail
                                                    .getType()
                                                    .toString()
                                                    .equals("CATEGORY") &&
                                                currentItem.isTimerEnabled() &&
                                                currentItem.getDetails() != null
                                            ) {
                                                val application = BelritoApplication.instance
                                                // When the first detail has no timer end date, a
                                                // fixed fallback date string is used.
                                                val timerEndDate =
                                                    if (currentItem
                                                            .getDetails()
                                                            .get(0)
                                                            .getTimerEndDate() !=
                                                        null
                                                    ) {
                                                        currentItem
                                                            .getDetails()
                                                            .get(0)
                                                            .getTimerEndDate()
                                                            .toString()
                                                    } else {
                                                        "2020-01-15T18:23:00.707+03:00"
                                                    }
                                                // When the first detail has no timer colour, a fixed
                                                // fallback hex colour string is used.
                                                val timerColor =
                                                    if (currentItem
                                                            .getDetails()
                                                            .get(0)
                                                            .getTimerColor() !=
                                                        null
                                                    ) {
                                                        currentItem
                                                            .getDetails()
                                                            .get(0)
                                                            .getTimerColor()
                                                    } else {
                                                        "#404040"
                                                    }
                                                // The target comes from the current detail, not the
                                                // first one, and is decoded with AppUtils.decodeId.
                                                val targetId =
                                                    AppUtils.decodeId(
                                                        currentItemDetail.getTargetId(),
                                                    )
                                                // A null showLabels on the item becomes false.
                                                val showLabels =
                                                    if (currentItem.getShowLabels() !=
                                                        null
                                                    ) {
                                                        currentItem.getShowLabels()
                                                    } else {
                                                        false
                                                    }
                                                val countdownTimer = CountdownTimer()
                                                countdownTimer.endDate = timerEndDate
                                                countdownTimer.color = timerColor
                                                countdownTimer.targetId = targetId
                                                countdownTimer.showLabels = showLabels
                                                // The app-wide timer list is created the first time
                                                // it is needed. This branch only adds to it and
                                                // never replaces or removes earlier entries.
                                                if (application.countdownTimers == null) {
                                                    application.countdownTimers = ArrayList()
                                                }
                                                application.countdownTimers.add(countdownTimer)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Realm.getDefaultInstance()
                    // Saves the converted showcases in the background. The
                    // ShowcaseSaveCallback(storage, 0) built earlier is the callback.
                    CatalogUtils.saveShowcaseListAsync(
                        futureRealm,
                        callback,
                    )
                } else {
                    Realm.getDefaultInstance()
                    // Even with no data, the save still runs, with an empty list and callback
                    // variant 1, so the caller always gets a save callback.
                    CatalogUtils.saveShowcaseListAsync(
                        RealmList<Any>(),
                        ShowcaseSaveCallback(storage, 1),
                    )
                }
            }
            11 -> {
                val response = target as YotpoLoyaltyInitResponseDTO?
                val callback = argument as ServiceCallback
                // A missing response or an empty token reports failure with an empty array and
                // saves nothing. Otherwise a LoyaltyCredential holding the token is saved, and the
                // token is returned as the only result.
                if (response == null || TextUtils.isEmpty(response.getToken())) {
                    callback.onComplete(arrayOfNulls<Any>(0), false)
                } else {
                    val dbRecord = LoyaltyCredential()
                    dbRecord.token = response.getToken()
                    CatalogUtils.saveRecord(dbRecord)
                    callback.onComplete(arrayOf<Any>(response.getToken()), true)
                }
            }
            12 -> {
                val holder = target as ActivityHolder
                val mui = argument as InitialDataConfigDto
                holder.storage.saveInitialDataConfig(mui)
            }
            13 -> {
                // Works like kind 11, but also stores the customer id from the response on the
                // credential.
                val growaveData = target as GrowaveLoyaltyInitResponseDTO?
                val callback = argument as ServiceCallback
                if (growaveData == null ||
                    TextUtils.isEmpty(growaveData.getToken())
                ) {
                    callback.onComplete(arrayOfNulls<Any>(0), false)
                } else {
                    val growaveRecord = LoyaltyCredential()
                    growaveRecord.token = growaveData.getToken()
                    growaveRecord.customerId = growaveData.getCustomerId()
                    CatalogUtils.saveRecord(growaveRecord)
                    callback.onComplete(arrayOf<Any>(growaveData.getToken()), true)
                }
            }
            14 -> {
                val smileCredential = target as SmileCredentialDTO?
                val callback = argument as ServiceCallback
                // Works like kind 11, for SmileCredentialDTO. Only the token is stored and
                // returned.
                if (smileCredential == null ||
                    TextUtils.isEmpty(smileCredential.getToken())
                ) {
                    callback.onComplete(arrayOfNulls<Any>(0), false)
                } else {
                    val smileRecord = LoyaltyCredential()
                    smileRecord.token = smileCredential.getToken()
                    CatalogUtils.saveRecord(smileRecord)
                    callback.onComplete(arrayOf<Any>(smileCredential.getToken()), true)
                }
            }
            15 -> {
                val lionCredential = target as LoyaltyLionCredentialDTO?
                val callback = argument as ServiceCallback
                // Works like kinds 11, 13 and 14, except that success returns an empty array
                // instead of the token. The saved credential holds both the token and the API key.
                if (lionCredential == null ||
                    TextUtils.isEmpty(lionCredential.getToken())
                ) {
                    callback.onComplete(arrayOfNulls<Any>(0), false)
                } else {
                    val lionRecord = LoyaltyCredential()
                    lionRecord.token = lionCredential.getToken()
                    lionRecord.apiKey = lionCredential.getApiKey()
                    CatalogUtils.saveRecord(lionRecord)
                    callback.onComplete(arrayOfNulls<Any>(0), true)
                }
            }
            16 -> {
                // Shows an alert on the helper's activity with the given message, which may be
                // null. AlertClickListener(helper, 0) handles the clicks.
                val helper = target as AlertHelper
                val message = argument as String?
                AppUtils.showAlert(
                    helper.activity,
                    AlertClickListener(helper, 0),
                    message,
                )
            }
            17 -> {
                val token = target as String?
                val forwarder = argument as ResultForwarder
                // Only ApiException is caught. When the token is null or empty, the whole chat
                // set-up is skipped and the forwarder is never called.
                try {
                    if (!TextUtils.isEmpty(token)) {
                        // The logged-in customer is read from the default Realm. It may be null,
                        // and then the stored email preference is sent instead.
                        val loggedInUser = CatalogUtils.findCustomer(Realm.getDefaultInstance())
                        val apiClient = BelritoApplication.instance.apiClient
                        val chatEndpointsApi = ChatEndpointsApi(apiClient)
                        val randomUUID = UUID.randomUUID().toString()
                        // A new random UUID is set as a default header on the shared apiClient and
                        // also passed to ChatInitCallback, so the callback and the request share
                        // one id.
                        apiClient.addDefaultHeader("x-shopney-request-id", randomUUID)
                        // The access token is set on the shared apiClient itself, not on a copy.
                        apiClient.setAccessToken(token)

                        // Guest users send no device id.
                        val deviceId =
                            if (BelritoApplication.instance.isGuest) null else AppUtils.getDeviceId()

                        // initChat runs when the device id is null, which is always the case for
                        // guests, or when an email is stored, or when AppUtils.isLoggedIn() is
                        // true. A non-guest with a device id, no stored email and no login makes
                        // no call.
                        if (deviceId == null ||
                            !TextUtils.isEmpty(BelritoApplication.instance.preferences.getString("email", "")) ||
                            AppUtils.isLoggedIn()
                        ) {
                            val callback = ChatInitCallback(deviceId, randomUUID, forwarder)
                            // The email sent is the Realm customer's when there is one. Otherwise
                            // it is the stored preference, which defaults to an empty string.
                            chatEndpointsApi.initChat(
                                deviceId,
                                if (loggedInUser == null) {
                                    BelritoApplication.instance.preferences
                                        .getString("email", "")
                                } else {
                                    loggedInUser.getEmail()
                                },
                                callback,
                            )
                        }
                    }
                } catch (e: ApiException) {
                    // The error is only printed. The forwarder gets no failure from this branch.
                    e.printStackTrace()
                }
            }
            18 -> {
                val context = target as Context
                val infoMessage = argument as InfoMessage
                // The dialog title is the info title string, upper-cased using the default locale.
                // The OK label below is upper-cased the same way.
                val infoAlertDialogBuilder =
                    BelritoAlertDialogBuilder(
                        context,
                        context
                            .getString(Strings.alert_title_info)
                            .uppercase(Locale.getDefault()),
                        infoMessage.getMessage(),
                        ImageResources.alert_info,
                    )
                // show() runs before the confirm button is set up, so its text, colour, click
                // listener and visibility are changed after the dialog is already on screen.
                infoAlertDialogBuilder.show()
                infoAlertDialogBuilder
                    .getConfirmButton()
                    .setText(
                        context
                            .getString(Strings.button_title_ok)
                            .uppercase(Locale.getDefault()),
                    )
                infoAlertDialogBuilder
                    .getConfirmButton()
                    .setBackgroundColor(
                        context.resources.getColor(Colors.alert_info),
                    )
                // Clicks on the confirm button go to DialogClickListener, built with this builder
                // and 1.
                infoAlertDialogBuilder.getConfirmButton().setOnClickListener(
                    DialogClickListener(infoAlertDialogBuilder, 1),
                )
                infoAlertDialogBuilder.getConfirmButton().visibility = View.VISIBLE
            }
            19 -> {
                val record = target as ProductRecord
                // Saves the product and then reports success, with the same record as the only
                // result. If saveProduct throws, the callback is never reached.
                CatalogUtils.saveProduct(record)
                val callback = argument as ServiceCallback
                callback.onComplete(arrayOf<Any>(record), true)
            }
            20 -> {
                val settings = target as StoreSettings
                // Works like kind 19 for store settings: save, then success with the settings as
                // the only result.
                CatalogUtils.saveSettings(settings)
                val callback = argument as ServiceCallback
                callback.onComplete(arrayOf<Any>(settings), true)
            }
            21 -> {
                val helper = target as WebPermissionHelper
                // On allow, grant() always receives these four resource names, not
                // request.resources.
                val wantedPermissions =
                    arrayOf<String>(
                        "android.webkit.resource.VIDEO_CAPTURE",
                        "android.webkit.resource.PROTECTED_MEDIA_ID",
                        "android.webkit.resource.MIDI_SYSEX",
                        "android.webkit.resource.AUDIO_CAPTURE",
                    )
                val request = argument as PermissionRequest
                // The dialog needs an Activity. A BaseFragment host supplies its activity, which
                // must be attached or !! throws. Any other host must itself be an Activity, or the
                // cast throws.
                val activity = if (helper.host is BaseFragment) helper.host.activity!! else helper.host as Activity
                // The page's origin gets the wanted resources it asks for once, when the user allows them.
                AlertDialog.Builder(activity)
                    .setMessage(activity.getString(Strings.web_permission_message, request.origin.toString()))
                    .setPositiveButton(Strings.web_permission_allow) { _, _ -> request.grant(wantedPermissions) }
                    .setNegativeButton(Strings.web_permission_deny) { _, _ -> request.deny() }
                    .setOnCancelListener { request.deny() }
                    .show()
                // This loop runs right after the dialog is shown and does not wait for the user's
                // answer. Each AUDIO_CAPTURE resource the page asks for also starts a RECORD_AUDIO
                // runtime request when that permission is not yet granted.
                for (resource in request.resources) {
                    if (resource == "android.webkit.resource.AUDIO_CAPTURE") {
                        // Audio capture also needs the runtime microphone permission
                        if (helper.host is BaseFragment) {
                            val check =
                                ContextCompat.checkSelfPermission(
                                    helper.host.activity!!,
                                    Manifest.permission.RECORD_AUDIO,
                                )
                            // The request code 123 is what the host gets back in
                            // onRequestPermissionsResult.
                            if (check != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                    helper.host.activity!!,
                                    arrayOf(Manifest.permission.RECORD_AUDIO),
                                    123,
                                )
                            }
                        } else if (helper.host is BelritoBaseActivity) {
                            val check =
                                ContextCompat.checkSelfPermission(
                                    helper.host,
                                    Manifest.permission.RECORD_AUDIO,
                                )
                            // The activity host takes the same path. A host that is neither a
                            // BaseFragment nor a BelritoBaseActivity never gets the microphone
                            // request.
                            if (check != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(
                                    helper.host,
                                    arrayOf(Manifest.permission.RECORD_AUDIO),
                                    123,
                                )
                            }
                        }
                    }
                }
            }
            22 -> {
                val cacheEntry = target as CheckoutWebView.CheckoutWebViewCacheEntry
                val newCheckoutWebViewCacheEntry = argument as CheckoutWebView.CheckoutWebViewCacheEntry
                // Kind 22 passes the current and new checkout cache entries to CheckoutWebView's
                // static b and does nothing else.
                CheckoutWebView.b(cacheEntry, newCheckoutWebViewCacheEntry)
            }
            23 -> {
                val policy = target as FragmentStrictMode.Policy
                val violation = argument as Violation
                // Kinds 23 and 24 pass the policy, or the fragment name, with the violation to
                // FragmentStrictMode's static a and b.
                FragmentStrictMode.a(policy, violation)
            }
            24 -> {
                val fragmentName = target as String
                val violation = argument as Violation
                FragmentStrictMode.b(fragmentName, violation)
            }
            25 -> {
                val applicationId = argument as String
                val sdkState = SdkState.instance
                val context = target as Context
                // The branch is skipped while CrashGuard reports sdkState as crashing. Exceptions,
                // including the FacebookException thrown below, are dropped by the first catch.
                // Only Throwables that are not Exceptions reach CrashGuard.handle.
                if (!CrashGuard.isCrashing(sdkState)) {
                    try {
                        val attributionIds = AttributionFetcher.fetch(context)
                        val preferences =
                            context.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking",
                                Context.MODE_PRIVATE,
                            )
                        // The preference key is built from the app id, so app id 123 gives
                        // ping123.
                        val pingKey = "ping$applicationId"
                        // 0 means no ping has been recorded for this app id yet.
                        val lastPing = preferences.getLong(pingKey, 0L)
                        val installParameters: JSONObject
                        try {
                            installParameters =
                                InstallParams.build(
                                    ActivityType.MOBILE_INSTALL_EVENT,
                                    attributionIds,
                                    DeviceIdentifier.getAnonymousId(context),
                                    SdkState.getLimitEventUsage(context),
                                    context,
                                )
                        } catch (e: JSONException) {
                            // A JSONException while building the install parameters becomes a
                            // FacebookException, which the outer catch then silently drops.
                            throw FacebookException("An error occurred while publishing install.", e)
                        }
                        // For app id 123 the graph path is 123/activities.
                        val graphPath = String.format("%s/activities", applicationId)
                        // The install request is sent every time this branch runs, even after an
                        // earlier ping was recorded. Only the timestamp write below depends on
                        // lastPing.
                        val response = j_2.L(null, graphPath, installParameters, null)
                        // Only the first successful install ping is recorded
                        if (lastPing == 0L && response.getResult().error == null) {
                            // The ping time is stored in milliseconds. From then on lastPing is
                            // non-zero, so no later run writes it again.
                            val editor = preferences.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Exception) {
                        // Install ping failures are ignored
                    } catch (th: Throwable) {
                        CrashGuard.handle(sdkState, th)
                    }
                }
            }
            26 -> {
                val accessTokenPairs = target as ArrayList<Pair<RequestCallback, RequestResult>>
                val tokenRefreshRequest = argument as RequestBatch
                // Ordinary request callbacks get their results first, in list order, before any
                // token refresh is applied.
                for (pair in accessTokenPairs) {
                    pair.first.onCompleted(pair.second)
                }
                // Each refresh callback is handled on its own. Its snapshot values are read before
                // the try so the finally block can always reach tokenManager.
                for (refreshCallback in tokenRefreshRequest.callbacks as ArrayList<TokenRefreshCallback>) {
                    val oldAccessToken = refreshCallback.accessToken
                    val refreshResult = refreshCallback.refreshResult
                    val attemptedRefresh = refreshCallback.permissionsCallSucceeded
                    val permissions = refreshCallback.permissions
                    val declinedPermissions = refreshCallback.declinedPermissions
                    val expiredPermissions = refreshCallback.expiredPermissions
                    val tokenManager = refreshCallback.manager
                    val newAccessTokenString = refreshResult.a
                    val expiresAtUnixTimestampSeconds = refreshResult.b
                    val dataAccessExpiresAtUnixTimestampSeconds = refreshResult.e as Long?
                    var graphDomain = refreshResult.d as String?
                    try {
                        // The refresh is applied only if the current token is still the one it
                        // started from, meaning their i values match. Otherwise continue moves to
                        // the next callback, and finally still clears refreshing.
                        val accessToken = AccessTokenManager.tokenStore.A().currentToken
                        if (accessToken == null || accessToken.i != oldAccessToken.i) continue
                        // A new token is built when the permissions call succeeded, when a new
                        // token string arrived, or when b is non-zero. Otherwise nothing changes,
                        // but refreshing is still reset.
                        if (attemptedRefresh.get() ||
                            newAccessTokenString != null ||
                            expiresAtUnixTimestampSeconds != 0
                        ) {
                            var expires = oldAccessToken.a
                            // Expiry works like this: b = 100 gives Date(100000), an absolute
                            // time. With b = 0 and c = 3600, the expiry is one hour after now.
                            // When both are 0, the old token's a is kept.
                            if (refreshResult.b != 0) {
                                expires =
                                    Date(refreshResult.b * 1000L)
                            } else if (refreshResult.c != 0) {
                                expires =
                                    Date(
                                        refreshResult.c * 1000L +
                                            Date().time,
                                    )
                            }
                            // When no new token string came back, the old token's e is reused.
                            val tokenString =
                                newAccessTokenString ?: oldAccessToken.e
                            // The permission lists come from the refresh only when the permissions
                            // call succeeded. Otherwise all three are copied from the old token.
                            val permissionsList =
                                if (attemptedRefresh.get()) {
                                    permissions
                                } else {
                                    oldAccessToken.b
                                }
                            val declinedPermissionsList =
                                if (attemptedRefresh.get()) {
                                    declinedPermissions
                                } else {
                                    oldAccessToken.c
                                }
                            val expiredPermissionsList =
                                if (attemptedRefresh.get()) {
                                    expiredPermissions
                                } else {
                                    oldAccessToken.d
                                }
                            val source = oldAccessToken.f_2
                            val lastRefresh = Date()
                            // The graph domain falls back to the old token's k when the refresh
                            // returned none.
                            graphDomain =
                                if (graphDomain != null) graphDomain else oldAccessToken.k
                            // Data-access expiry is the refresh's seconds value times 1000 when
                            // present, otherwise the old token's j.
                            val dataExpires =
                                if (dataAccessExpiresAtUnixTimestampSeconds != null) {
                                    Date(
                                        dataAccessExpiresAtUnixTimestampSeconds *
                                            1000L,
                                    )
                                } else {
                                    oldAccessToken.j
                                }
                            // The refreshed token keeps the old token's h and i and gets the
                            // current time as its last refresh.
                            val refreshedToken =
                                AccessToken(
                                    tokenString,
                                    oldAccessToken.h,
                                    oldAccessToken.i,
                                    permissionsList,
                                    declinedPermissionsList,
                                    expiredPermissionsList,
                                    source,
                                    expires,
                                    lastRefresh,
                                    dataExpires,
                                    graphDomain,
                                )
                            // The refreshed token replaces the current one in AccessTokenManager's
                            // store, with true passed as the second argument.
                            AccessTokenManager.tokenStore.A().setCurrentToken(refreshedToken, true)
                        }
                    } finally {
                        // finally clears refreshing for every callback, whether the body finishes,
                        // continues or throws.
                        tokenManager.refreshing.set(false)
                    }
                }
            }
            27 -> {
                val accessTokenAppId = target as AccessTokenAppId
                val appEvent = argument as AppEvent
                if (!CrashGuard.isCrashing(AppEventQueue::class.java)) {
                    try {
                        // The event is added while holding the lock on AppEventQueue.events. It is
                        // silently dropped when getEvents returns null for this app id.
                        synchronized(AppEventQueue.events) {
                            val eventsWithReservedBytes: SessionEvents? = AppEventQueue.events.getEvents(accessTokenAppId)
                            if (eventsWithReservedBytes != null) {
                                eventsWithReservedBytes.add(appEvent)
                            }
                        }

                        // Flush at once past the threshold, otherwise schedule a delayed flush
                        if (j_2.v() != FlushBehavior.EXPLICIT_ONLY &&
                            AppEventQueue.events.getEventCount() > 100
                        ) {
                            AppEventQueue.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventQueue.scheduledFlush == null) {
                            // A non-null scheduledFlush means a flush is pending, so further
                            // events in that window do not add more schedules.
                            AppEventQueue.scheduledFlush =
                                AppEventQueue.executor.schedule(
                                    AppEventQueue.flushRunnable,
                                    15,
                                    TimeUnit.SECONDS,
                                )
                        }
                    } catch (th: Throwable) {
                        // Any failure while queueing or flushing goes to CrashGuard.handle and
                        // does not escape run().
                        CrashGuard.handle(AppEventQueue::class.java, th)
                    }
                }
            }
            28 -> {
                val accessTokenAppId = target as AccessTokenAppId
                val appEvents = argument as SessionEvents
                if (!CrashGuard.isCrashing(AppEventQueue::class.java)) {
                    try {
                        // Kind 28 writes the given events for this app id to EventStore, with the
                        // same CrashGuard wrapping as kind 27.
                        EventStore.persist(accessTokenAppId, appEvents)
                    } catch (th: Throwable) {
                        CrashGuard.handle(AppEventQueue::class.java, th)
                    }
                }
            }
            else -> {
                // Reports which SDK kits are on the classpath when that set changes
                val context = target as Context
                val logger = argument as EventLogger
                val kitFrameworks =
                    arrayOf<String>(
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService",
                    )
                // kitsParamNames[i] belongs to kitFrameworks[i], and bit i of the mask comes from
                // the same index. Both arrays must keep the same length and order.
                val kitsParamNames = arrayOfNulls<String>(11)
                kitsParamNames[0] = "core_lib_included"
                kitsParamNames[1] = "login_lib_included"
                kitsParamNames[2] = "share_lib_included"
                kitsParamNames[3] = "places_lib_included"
                kitsParamNames[4] = "messenger_lib_included"
                kitsParamNames[5] = "applinks_lib_included"
                kitsParamNames[6] = "marketing_lib_included"
                kitsParamNames[7] = "gamingservices_lib_included"
                kitsParamNames[8] = "all_lib_included"
                kitsParamNames[9] = "billing_client_lib_included"
                kitsParamNames[10] = "billing_service_lib_included"
                val parameters = Bundle()
                var kitsBitmask = 0
                var i = 0
                // The do-while visits indices 0 through 10 and stops once next passes 10, so all
                // 11 entries are checked.
                do {
                    val next = i + 1
                    val frameworkName = kitFrameworks[i]
                    val paramName = kitsParamNames[i]
                    try {
                        // If Class.forName succeeds, the kit counts as present. A
                        // ClassNotFoundException leaves it out of both the bundle and the mask.
                        // For example, with only core and login present, bits 0 and 1 are set and
                        // the mask is 3.
                        Class.forName(frameworkName)
                        parameters.putInt(paramName, 1)
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (ignored: ClassNotFoundException) {
                    }
                    i = next
                } while (next <= 10)
                val preferences =
                    context.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE,
                    )
                // The event is logged only when the mask differs from the stored one, which is 0
                // if none was stored. An unchanged set of kits logs nothing. With no kits at all,
                // mask 0 matches the default, so nothing is logged even on the first run.
                if (preferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    preferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    // The new mask is stored before the event is logged, and the bundle sent lists
                    // only the kits found.
                    logger.logEvent(parameters, "fb_sdk_initialize")
                }
            }
        }
    }
}
