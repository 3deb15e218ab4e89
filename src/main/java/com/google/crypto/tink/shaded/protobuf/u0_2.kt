/*
 * Holds a set of unrelated static helpers in the companion of u0_2, and a UTF-8 codec on its
 * instances whose branch is chosen by the kind field. The helpers complete coroutines, build query
 * and mutation text, check a frame header with readBlockSize, parse model configs and sync model
 * files, match view paths through getVisibleChildren, build profile request bodies, do reflection
 * lookups guarded by CrashGuard, and send translation requests to whichever integration is active.
 * decodeUtf8, encodeUtf8 and validUtf8Prefix each have a kind 0 branch that indexes arrays
 * directly and another branch that reads and writes bytes through t0_2. In the non-zero branch of
 * validUtf8Prefix, a sequence cut off by the limit is handed to remainderState. The companion
 * keeps no state of its own, so its helpers can be called in any order.
 */
package com.google.crypto.tink.shaded.protobuf

import adapters.RealmTranslationCallback
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import callbacks.ModelTranslationCallback
import checks.Bounds
import codeless.MatchFlag
import codeless.PathElement
import codeless.ViewTexts
import com.belrito.BelritoApplication
import com.belrito.base.activity.LangshopMenuHandler
import com.belrito.base.model.Blog
import com.belrito.base.model.Category
import com.belrito.base.model.Integrations
import com.belrito.base.model.MenuModel
import com.belrito.base.model.PageModel
import com.belrito.base.model.ProductModel
import com.belrito.base.model.translate.TranslateItem
import com.belrito.base.service.ModelFileHandler
import com.belrito.base.util.LangshopCategoryHandler
import com.belrito.base.util.LangshopResultHandler
import com.belrito.base.util.StringUtils
import com.belrito.base.util.TranslationHelper
import com.belrito.base.util.TranslationListener
import com.belrito.base.util.WeglotModelHandler
import com.belrito.base.util.WeglotResultHandler
import com.google.android.exoplayer2.C
import core.FailedResult
import core.JobStates
import download.FileDownloadTask
import flac.SampleNumberHolder
import flac.StreamInfo
import hashing.TextHashing
import http.BytesBody
import http.ContentType
import intrinsics.CoroutineMarkers

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.charset.Charset

import jvm.FieldDescriptor
import jvm.MethodDescriptor
import matching.ByteChecks
import matching.MatchedView
import media.PlaybackLimits
import mediatype.ContentTypes
import metadata.MemberSignature
import ml.ModelConfig
import ml.ModelFiles
import ml.ModelParser

import org.json.JSONException
import org.json.JSONObject

import pairs.PairMaps
import parsing.ByteReader
import parsing.Crc
import profile.EighthAttributeKey
import profile.EighthLocationKey
import profile.FifthAttributeKey
import profile.FifthLocationKey
import profile.FirstAttributeKey
import profile.FirstLocationKey
import profile.FourthAttributeKey
import profile.FourthLocationKey
import profile.NinthAttributeKey
import profile.NinthLocationKey
import profile.Profile
import profile.ProfileField
import profile.SecondAttributeKey
import profile.SecondLocationKey
import profile.SeventhAttributeKey
import profile.SeventhLocationKey
import profile.SixthAttributeKey
import profile.SixthLocationKey
import profile.ThirdAttributeKey
import profile.ThirdLocationKey
import safety.CrashGuard
import scope.ScopedCoroutine
import signature.MemberDescriptor
import storefront.MutationDefinition
import storefront.MutationQuery
import storefront.QueryDefinition
import storefront.QueryDirective
import storefront.QueryRootQuery
import tasks.Task
import tasks.TaskQueue
import tasks.TaskRunner

/**
 * kind picks the branch in each instance method: 0 takes the direct array-indexing path and any
 * other value takes the alternate path. It is fixed at construction, so one instance always
 * behaves the same way.
 */
class u0_2(@JvmField val kind: Int) {
    companion object {
        /**
         * Calls block with receiver and coroutine as its two arguments. The suspended marker is
         * returned untouched; any other result is passed to coroutine.completeWith. An exception
         * thrown by block is not propagated at once but is wrapped as FailedResult(false, e), so
         * it goes through the same completion step as a normal value.
         */
        @JvmStatic
        fun runSuspending(
            coroutine: ScopedCoroutine<*>,
            receiver: ScopedCoroutine<*>,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                FailedResult(false, e)
            }
            // outcome starts as the suspended marker. It is returned unchanged both when block
            // suspends and when completeWith answers COMPLETING_WAITING.
            var outcome: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.completeWith(result)
                if (state !== JobStates.COMPLETING_WAITING) {
                    // A completed state that is a FailedResult has its cause thrown to the caller.
                    // Any other completed state is unboxed by JobStates into the return value.
                    if (state is FailedResult) {
                        throw state.cause
                    }
                    outcome = JobStates.unbox(state)
                }
            }
            return outcome
        }

        /**
         * The text is built in one StringBuilder that is handed to QueryRootQuery before
         * definition.define runs, so anything appended through the query object lands between " {"
         * and the closing "}". Example: directives a and b give "query a b {", then the body, then
         * "}". An empty roots list gives "query {".
         */
        @JvmStatic
        fun buildQuery(roots: List<QueryDirective>, definition: QueryDefinition): QueryRootQuery {
            val builder = StringBuilder("query")
            roots.forEach { builder.append(" " + it.toString()) }
            builder.append(" {")
            val query = QueryRootQuery(builder)
            definition.define(query)
            builder.append('}')
            return query
        }

        /**
         * Uses the same layout as buildQuery with the header "mutation" and a MutationQuery
         * wrapping the shared builder. The closing brace is added only after define returns.
         */
        @JvmStatic
        fun buildMutation(roots: List<QueryDirective>, definition: MutationDefinition): MutationQuery {
            val builder = StringBuilder("mutation")
            roots.forEach { builder.append(" " + it.toString()) }
            builder.append(" {")
            val query = MutationQuery(builder)
            definition.define(query)
            builder.append('}')
            return query
        }

        /**
         * Moves the decimal point two places left and prints the result without an exponent: 1999
         * becomes "19.99", 5 becomes "0.05", 0 becomes "0.00" and -250 becomes "-2.50". A null
         * input leaves through the elvis return before any BigDecimal is built.
         */
        @JvmStatic
        fun centsToDecimal(valueFromResolverAsInt: Int?): String? {
            return BigDecimal(valueFromResolverAsInt ?: return null)
                .movePointLeft(2)
                .toPlainString()
        }

        /**
         * Maps exactly six integer codes to PorterDuff modes, for example 5 to SRC_IN and 14 to
         * MULTIPLY. Every other code, including 0 and negative values, gives null.
         */
        @JvmStatic
        fun toPorterDuffMode(value: Int): PorterDuff.Mode? {
            return when (value) {
                3 -> { PorterDuff.Mode.SRC_OVER}
                5 -> { PorterDuff.Mode.SRC_IN}
                9 -> { PorterDuff.Mode.SRC_ATOP}
                14 -> { PorterDuff.Mode.MULTIPLY}
                15 -> { PorterDuff.Mode.SCREEN}
                16 -> { PorterDuff.Mode.ADD}
                else -> null
            }
        }

        /**
         * Builds a new PlaybackLimits on each call. The three leading fields get C.TIME_UNSET and
         * the last two get C.RATE_UNSET.
         */
        @JvmStatic
        fun unsetPlaybackLimits(): PlaybackLimits {
            return PlaybackLimits(
                C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET,
                C.RATE_UNSET, C.RATE_UNSET
            )
        }

        /**
         * Returns null when json is null, or when use_case, asset_uri, version_id or thresholds is
         * missing or has the wrong type. Those keys are read with throwing getters, and the outer
         * catch swallows the exception and leaves config null. rules_uri is optional and becomes
         * null when absent.
         */
        @JvmStatic
        fun parseModelConfig(json: JSONObject?): ModelConfig? {
            var config: ModelConfig? = null
            if (json != null) {
                try {
                    val useCase = json.getString("use_case")
                    val assetUri = json.getString("asset_uri")
                    val rulesUri = json.optString("rules_uri", null)
                    val versionId = json.getInt("version_id")
                    // Parsing the thresholds sits behind two CrashGuard checks, one on the
                    // ModelParser class and one on the parser object. If either check is blocked,
                    // or the parsing throws, the config is still built, with null thresholds.
                    val parser = ModelParser
                    val thresholdsJson = json.getJSONArray("thresholds")
                    var thresholds: FloatArray?
                    if (!CrashGuard.isBlocked(ModelParser::class.java)) {
                        try {
                            if (!CrashGuard.isBlocked(parser) && thresholdsJson != null) {
                                try {
                                    // The array is sized from the JSON array first. An element
                                    // whose getString throws JSONException is skipped and keeps
                                    // 0.0f. A string that is not a number makes toFloat throw
                                    // NumberFormatException, which is not a JSONException. It
                                    // reaches the surrounding Throwable catch, is reported, and
                                    // the whole thresholds array becomes null. Example: ["0.5",
                                    // "x"] gives null.
                                    val parsed = FloatArray(thresholdsJson.length())
                                    thresholds = parsed
                                    val length = thresholdsJson.length()
                                    for (index in 0 until length) {
                                        try {
                                            parsed[index] = thresholdsJson.getString(index).toFloat()
                                        } catch (e: JSONException) {
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.report(parser, e)
                                    thresholds = null
                                }
                            } else {
                                thresholds = null
                            }
                        } catch (e: Throwable) {
                            CrashGuard.report(ModelParser::class.java, e)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                    // config is assigned only after every required read has succeeded, so a
                    // failure returns null and never a partly filled config.
                    config = ModelConfig(useCase, assetUri, rulesUri, versionId, thresholds)
                } catch (e: Exception) {
                }
            }
            return config
        }

        /**
         * Checks that the bytes at data.position start a frame header that agrees with streamInfo,
         * reading through the header as it goes. On success, sampleNumberHolder holds the frame's
         * first sample number. It returns false at the first mismatch: marker, channel key,
         * sample-size key, reserved bit, coded number, block size, sample rate or CRC.
         * data.position is never restored, so after a false result the reader stands wherever the
         * failing check stopped.
         */
        @JvmStatic
        fun checkFrameHeader(
            data: ByteReader,
            streamInfo: StreamInfo,
            frameStartMarker: Int,
            sampleNumberHolder: SampleNumberHolder
        ): Boolean {
            // position keeps the offset of the header's first byte. The CRC loop starts from it.
            var position = data.position
            val headerBits = data.readUnsignedInt()
            // The upper 16 of the 32 bits read must equal frameStartMarker exactly. The marker's
            // lowest bit then acts as the block-size flag used when the sample number is computed.
            val marker = headerBits ushr 16
            if (marker != frameStartMarker.toLong()) {
                return false
            }
            val isBlockSizeVariable = (marker and 1L) == 1L
            // All key fields come from the same 32-bit word: bits 12–15 hold the block-size key,
            // 8–11 the sample-rate key, 4–7 the channel key, 1–3 the sample-size key, and bit 0 is
            // reserved.
            val sampleRateKey = (headerBits shr 8 and 0xfL).toInt()
            val channelKey = (headerBits shr 4 and 0xfL).toInt()
            val blockSizeKey = (headerBits shr 12 and 0xfL).toInt()
            val bitsPerSampleKey = (headerBits shr 1 and 7L).toInt()
            val reservedBit = (headerBits and 1L) == 1L
            // Channel keys 0–7 must equal channels minus one, so key 1 matches a two-channel
            // stream. Keys 8–10 require exactly two channels, and keys 11–15 never match.
            val channelsMatch = if (channelKey <= 7) {
                channelKey == streamInfo.channels - 1
            } else {
                channelKey <= 10 && streamInfo.channels == 2
            }
            // A sample-size key of 0 accepts whatever streamInfo holds; keys 1–7 stand for 8, 12,
            // (reserved), 16, 20, 24 and 32 bits. A set reserved bit rejects the header.
            if (channelsMatch && (bitsPerSampleKey == 0 || intArrayOf(0, 8, 12, 0, 16, 20, 24, 32)[bitsPerSampleKey] == streamInfo.bitsPerSample) && !reservedBit) {
                // When the flag bit is clear, the coded number counts frames and is multiplied by
                // maxBlockSize: frame 3 with maxBlockSize 4096 gives sample 12288. When the bit is
                // set, the number is used as is. Malformed coding arrives as NumberFormatException
                // and rejects the header.
                val number: Long
                try {
                    number = data.readUtf8Long()
                } catch (e: NumberFormatException) {
                    return false
                }
                sampleNumberHolder.sampleNumber = if (!isBlockSizeVariable) number * streamInfo.maxBlockSize else number
                // readBlockSize reads one or two more bytes for keys 6 and 7. A result of -1 (key
                // 0), or a size above streamInfo.maxBlockSize, rejects the header.
                val blockSize = readBlockSize(blockSizeKey, data)
                if (blockSize != -1 && blockSize <= streamInfo.maxBlockSize) {
                    // Rate key 0 skips the check. Keys 1–11 must equal streamInfo.sampleRateKey.
                    // Key 12 reads one byte counted in thousands, key 13 reads 16 bits compared
                    // directly, and key 14 reads 16 bits times ten. Key 15 rejects. Example: key
                    // 14 with stored value 4410 matches a sample rate of 44100.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != streamInfo.sampleRateKey) {
                                return false
                            }
                        } else {
                            val sampleRate = streamInfo.sampleRate
                            if (sampleRateKey == 12) {
                                if (data.readUnsignedByte() * 1000 != sampleRate) {
                                    return false
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false
                                }
                                val rateValue = data.readUnsignedShort()
                                if ((if (sampleRateKey == 14) rateValue * 10 else rateValue) != sampleRate) {
                                    return false
                                }
                            }
                        }
                    }
                    // The header ends with a CRC-8 over all preceding header bytes.
                    val expectedCrc = data.readUnsignedByte()
                    // end - 1 is the offset of the stored CRC byte. The loop therefore hashes
                    // every header byte from the first one up to the byte before the CRC, starting
                    // from 0, with one table lookup per byte.
                    val end = data.position
                    val bytes = data.data
                    val last = end - 1
                    var crc = 0
                    while (position < last) {
                        crc = Crc.table[crc xor (bytes[position].toInt() and 0xff)]
                        position++
                    }
                    if (expectedCrc == crc) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Encodes content into a BytesBody that covers all of its bytes. With no content type, the
         * body is untyped UTF-8. A type that names a charset is kept and used for encoding. A type
         * without a charset gets "; charset=utf-8" appended and is parsed again; if that parse
         * throws IllegalArgumentException, the body gets a null type but still carries UTF-8
         * bytes.
         */
        @JvmStatic
        fun createBody(content: String, contentType: ContentType?): BytesBody {
            var type = contentType
            var charset: Charset = Charsets.UTF_8
            if (type != null) {
                val resolved = type.charset(null)
                if (resolved == null) {
                    val withCharset = "$type; charset=utf-8"
                    type = try {
                        ContentTypes.parse(withCharset)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    charset = resolved
                }
            }
            val bytes = content.toByteArray(charset)
            val length = bytes.size
            Bounds.checkRange(bytes.size, 0, length)
            return BytesBody(type, length, bytes, 0)
        }

        /**
         * Makes sure the file for master's use case and version is on disk, then gives it to a
         * ModelFileHandler, downloading it first if needed. The file name is useCase + "_" +
         * versionId, so use case "spam" with version 3 gives "spam_3".
         */
        @JvmStatic
        fun syncModelFiles(master: ModelConfig, slaves: ArrayList<*>) {
            val useCase = master.useCase
            val fileDir = ModelFiles.getDirectory()
            val versionId = master.versionId

            // Remove files of other versions of this use case.
            if (fileDir != null) {
                val files = fileDir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    val targetFileName = "${useCase}_$versionId"
                    for (file in files) {
                        val name = file.name
                        // Matching is by name prefix. With use case "spam" and version 3, "spam_2"
                        // is deleted and "spam_3" stays. Failed deletions are not reported.
                        if (name.startsWith(useCase) && !name.startsWith(targetFileName)) {
                            file.delete()
                        }
                    }
                }
            }

            val modelFileName = "${master.useCase}_$versionId"
            // The handler receives slaves and the code 4. It is either called directly with the
            // file or passed to FileDownloadTask, which gets it once the download has run.
            val handler = ModelFileHandler(slaves, 4)
            val assetUri = master.assetUri
            val modelFile = File(ModelFiles.getDirectory(), modelFileName)
            // A download starts only when there is an asset URI and no local file. In every other
            // case, including a null assetUri with no file present, onFileReady gets the File at
            // once.
            if (assetUri != null && !modelFile.exists()) {
                FileDownloadTask(assetUri, modelFile, handler).execute()
            } else {
                handler.onFileReady(modelFile)
            }
        }

        /**
         * Returns an AnimatorSet that has not been started. It fades view from alpha 1 to 0 while
         * translationX moves from 0 to translation. No duration or interpolator is set here, and
         * the caller has to call start.
         */
        @JvmStatic
        fun createFadeSlideOut(view: View, translation: Float): AnimatorSet {
            val group = AnimatorSet()
            group.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(view, "translationX", 0.0f, translation)
            )
            return group
        }

        @JvmStatic
        fun assertMainThread() {
            // A thread without a Looper gets null from myLooper, so it fails this check too.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("Must be called from the main thread.")
            }
        }

        /**
         * Writes one fine-level line to TaskRunner.logger as queue name, a space, the message
         * padded to 22 characters, ": " and then the task name. Longer messages are not cut, and
         * the line is built even when fine logging is off.
         */
        @JvmStatic
        fun logFormatted(task: Task, queue: TaskQueue, message: String) {
            val logger = TaskRunner.logger
            val queueName = queue.name
            val padded = String.format("%-22s", message)
            logger.fine(queueName + " " + padded + ": " + task.name)
        }

        /**
         * Walks the view tree from rootView along the path in filter. depth indexes the path
         * element being matched, and index is rootView's position among the visible children of
         * its parent. Each hit is keyed by mapKey plus ".index" per level: mapKey "0" with indexes
         * 2 and then 1 gives "0.2.1". A view that matches the last element is returned, and
         * because its children are walked at a depth past the path, every visible descendant is
         * returned too.
         */
        @JvmStatic
        fun findMatchingViews(
            rootView: View?,
            filter: List<PathElement>,
            depth: Int,
            index: Int,
            mapKey: String,
        ): ArrayList<MatchedView> {
            val newMapKey = "$mapKey.$index"
            val result = arrayListOf<MatchedView>()

            // A null root gives an empty list, which ends recursion on that branch.
            if (rootView == null) return result

            if (depth < filter.size) {
                val selector: PathElement = filter[depth]
                // ".." steps to the parent. Every visible sibling, rootView included if visible,
                // is matched against the next path element with its sibling index as its key.
                // rootView's own children are not walked in this case.
                if (selector.className == "..") {
                    val parent = rootView.parent
                    if (parent is ViewGroup) {
                        val siblings = getVisibleChildren(parent)
                        siblings.forEachIndexed { siblingIndex, sibling ->
                            result.addAll(findMatchingViews(sibling, filter, depth + 1, siblingIndex, newMapKey))
                        }
                    }
                    return result
                }
                val className = selector.className
                // "." accepts rootView itself with no further checks and without descending into
                // its children.
                if (className == ".") {
                    result.add(MatchedView(rootView, newMapKey))
                    return result

                }

                // A selector index of -1 matches any position. Any other value must equal
                // rootView's index among its visible siblings.
                if (selector.index != -1 && index != selector.index) {
                    return result
                }

                if (rootView::class.java.canonicalName != className) {
                    // A name that differs from the canonical class name is accepted only if it
                    // contains "android." and the last element of its split form equals the view's
                    // simple class name.
                    if (Regex(".*android\\..*").matches(className)) {
                        val classNameParts = className.split(".")

                        if (classNameParts.isEmpty()) {
                            return result
                        }

                        if (rootView::class.java.simpleName != classNameParts.last()) {
                            return result
                        }

                    } else {
                        return result
                    }
                }

                // Each bit set in matchBitmask adds one check, and every enabled check must pass.
                // Text, description, hint and tag each accept either the raw view value or
                // TextHashing's digest of the normalized value.
                if ((selector.matchBitmask and MatchFlag.ID.value) > 0) {
                    if (selector.id != rootView.id) {
                        return result
                    }
                }

                if ((selector.matchBitmask and MatchFlag.TEXT.value) > 0) {
                    val viewText = ViewTexts.getText(rootView)
                    val hashedText = TextHashing.digest(TextHashing.normalize(viewText))

                    if (selector.text != viewText && selector.text != hashedText) {
                        return result
                    }
                }

                if ((selector.matchBitmask and MatchFlag.DESCRIPTION.value) > 0) {
                    // A null content description is compared as an empty string, and so is a null
                    // tag below.
                    val viewText = rootView.contentDescription?.toString() ?: ""
                    val hashedText = TextHashing.digest(TextHashing.normalize(viewText))

                    if (selector.description != viewText && selector.description != hashedText) {
                        return result
                    }
                }

                if ((selector.matchBitmask and MatchFlag.HINT.value) > 0) {
                    val viewText = ViewTexts.getHint(rootView)
                    val hashedText = TextHashing.digest(TextHashing.normalize(viewText))

                    if (selector.hint != viewText && selector.hint != hashedText) {
                        return result
                    }
                }

                if ((selector.matchBitmask and MatchFlag.TAG.value) > 0) {
                    val viewText = rootView.tag?.toString() ?: ""
                    val hashedText = TextHashing.digest(TextHashing.normalize(viewText))

                    if (selector.tag != viewText && selector.tag != hashedText) {
                        return result
                    }
                }

                // A view that passes an inner path element is not added itself, but its visible
                // children are still walked at depth + 1.
                if (depth == filter.size - 1) result.add(MatchedView(rootView, newMapKey))
            } else result.add(MatchedView(rootView, newMapKey))

            // Only visible children are visited, so INVISIBLE and GONE subtrees are never
            // searched.
            if (rootView is ViewGroup) {
                val visibleChildren = getVisibleChildren(rootView)
                visibleChildren.forEachIndexed { childIndex, child ->
                    result.addAll(findMatchingViews(child, filter, depth + 1, childIndex, newMapKey))
                }
            }

            return result
        }

        /**
         * Keeps the children whose visibility is exactly VISIBLE, in child order. The indexes that
         * findMatchingViews assigns therefore count visible siblings only.
         */
        @JvmStatic
        fun getVisibleChildren(rootView: ViewGroup): ArrayList<View> {
            val visibleChildren = arrayListOf<View>()
            for (index in 0 until rootView.childCount) {
                val child = rootView.getChildAt(index)
                if (child.visibility == View.VISIBLE) {
                    visibleChildren.add(child)
                }
            }

            return visibleChildren
        }

        /**
         * Produces a single pair, "data", mapping to "type" = "profile" and "attributes". The
         * attributes hold the nine attribute fields, a nested "location" map of the nine location
         * fields, and "properties". Every takeEntry call runs before "properties" is placed, so it
         * keeps only the entries that no listed ProfileField claimed.
         */
        @JvmStatic
        fun buildProfileBody(profile: Profile): Array<Pair<String, Any?>> {
            // Copying into a new LinkedHashMap means the removals by takeEntry do not touch the
            // map returned by profile.toMap.
            val properties: LinkedHashMap<String, Any?> = LinkedHashMap(profile.toMap())
            val typePair = Pair("type", "profile")
            val firstAttribute = takeEntry(properties, FirstAttributeKey)
            val secondAttribute = takeEntry(properties, SecondAttributeKey)
            val thirdAttribute = takeEntry(properties, ThirdAttributeKey)
            val fourthAttribute = takeEntry(properties, FourthAttributeKey)
            val fifthAttribute = takeEntry(properties, FifthAttributeKey)
            val sixthAttribute = takeEntry(properties, SixthAttributeKey)
            val seventhAttribute = takeEntry(properties, SeventhAttributeKey)
            val eighthAttribute = takeEntry(properties, EighthAttributeKey)
            val ninthAttribute = takeEntry(properties, NinthAttributeKey)
            val locationPairs = arrayOf<Pair<String, Any?>>(
                takeEntry(properties, FirstLocationKey),
                takeEntry(properties, SecondLocationKey),
                takeEntry(properties, ThirdLocationKey),
                takeEntry(properties, FourthLocationKey),
                takeEntry(properties, FifthLocationKey),
                takeEntry(properties, SixthLocationKey),
                takeEntry(properties, SeventhLocationKey),
                takeEntry(properties, EighthLocationKey),
                takeEntry(properties, NinthLocationKey)
            )
            val locationMap = PairMaps.toLinkedMap(locationPairs, false)
            val attributePairs = arrayOf<Pair<String, Any?>>(
                firstAttribute,
                secondAttribute,
                thirdAttribute,
                fourthAttribute,
                fifthAttribute,
                sixthAttribute,
                seventhAttribute,
                eighthAttribute,
                ninthAttribute,
                Pair("location", locationMap),
                Pair("properties", properties)
            )
            val attributesMap = PairMaps.toLinkedMap(attributePairs, false)
            val bodyPairs = arrayOf<Pair<String, Any?>>(typePair, Pair("attributes", attributesMap))
            val dataMap = mapOf(*bodyPairs)
            return arrayOf(Pair("data", dataMap))
        }

        /**
         * Removes key.name from map and returns it with the value it held. A missing key, or a
         * second call for the same key, gives a pair whose value is null.
         */
        @JvmStatic
        fun takeEntry(map: LinkedHashMap<String, Any?>, key: ProfileField): Pair<String, Any?> {
            val name = key.name
            val value = map.remove(name)
            return Pair(name, value)
        }

        /**
         * Converts nanoseconds to seconds, milliseconds or microseconds, rounding halves away from
         * zero, and right-aligns the text to six characters. 999_499 gives "999 µs", 999_500
         * crosses into "  1 ms", and 1_234_567 gives (1_234_567 + 500_000) / 1_000_000 = 1, so "
         * 1 ms". The seconds text ends in a space so that "s " takes as many columns as "ms" and
         * "µs".
         */
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            val text = when {
                nanos <= -999500000L -> "${(nanos - 500000000) / 1000000000} s "
                nanos <= -999500L -> "${(nanos - 500000) / 1000000} ms"
                nanos <= 0L -> "${(nanos - 500) / 1000} \u00b5s"
                nanos < 999500L -> "${(nanos + 500) / 1000} \u00b5s"
                nanos < 999500000L -> "${(nanos + 500000) / 1000000} ms"
                else -> "${(nanos + 500000000) / 1000000000} s "
            }
            return String.format("%6s", text)
        }

        @JvmStatic
        fun signatureOf(signature: MemberDescriptor): MemberSignature {
            return when (signature) {
                is MethodDescriptor -> methodSignature(signature.name, signature.desc)
                is FieldDescriptor -> MemberSignature("${signature.name}#${signature.desc}")
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Joins name and desc with no separator between them.
         */
        @JvmStatic
        fun methodSignature(name: String, desc: String): MemberSignature {
            return MemberSignature(name + desc)
        }

        /**
         * Returns null without touching reflection while CrashGuard blocks u0_2. A missing class
         * also gives null, without any report. Any other Throwable, such as a linkage or
         * initializer error from Class.forName, is reported to CrashGuard and then gives null.
         */
        @JvmStatic
        fun findClass(className: String): Class<*>? {
            if (CrashGuard.isBlocked(u0_2::class.java)) {
                return null
            }
            try {
                var found: Class<*>? = null
                try {
                    found = Class.forName(className)
                } catch (e: ClassNotFoundException) {
                }
                return found
            } catch (e: Throwable) {
                CrashGuard.report(u0_2::class.java, e)
                return null
            }
        }

        /**
         * Searches only the methods that clazz declares itself, of any visibility, and not
         * inherited ones. The blocked, missing and reported cases behave as in findClass.
         */
        @JvmStatic
        fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
            if (CrashGuard.isBlocked(u0_2::class.java)) {
                return null
            }
            try {
                var method: Method? = null
                try {
                    method = clazz.getDeclaredMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                }
                return method
            } catch (e: Throwable) {
                CrashGuard.report(u0_2::class.java, e)
                return null
            }
        }

        /**
         * Unlike findDeclaredMethod, this searches public methods, including inherited ones. A
         * missing method gives null without a report.
         */
        @JvmStatic
        fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
            if (CrashGuard.isBlocked(u0_2::class.java)) {
                return null
            }
            try {
                var method: Method? = null
                try {
                    method = clazz.getMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                }
                return method
            } catch (e: Throwable) {
                CrashGuard.report(u0_2::class.java, e)
                return null
            }
        }

        /**
         * A non-null receiver is cast to clazz first, so a receiver of the wrong type throws
         * ClassCastException, which is reported and turned into null. A null receiver is passed as
         * is. IllegalAccessException and exceptions thrown by the invoked method both give null
         * without a report, so a null result also covers those failures.
         */
        @JvmStatic
        fun invokeMethod(clazz: Class<*>, method: Method, receiver: Any?, vararg args: Any?): Any? {
            if (CrashGuard.isBlocked(u0_2::class.java)) {
                return null
            }
            try {
                val target = if (receiver != null) clazz.cast(receiver) else receiver
                try {
                    return method.invoke(target, *args)
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }
                return null
            } catch (e: Throwable) {
                CrashGuard.report(u0_2::class.java, e)
                return null
            }
        }

        /**
         * Turns the 4-bit block-size key into a sample count. Key 1 is 192. Keys 2–5 double 576 at
         * each step, so 3 gives 1152. Keys 6 and 7 read an 8-bit or 16-bit value from data and add
         * one. Keys 8–15 double 256 at each step, so 12 gives 4096. Key 0 and any other value give
         * -1.
         */
        @JvmStatic
        fun readBlockSize(blockSizeKey: Int, data: ByteReader): Int {
            return when (blockSizeKey) {
                1 -> 192
                2, 3, 4, 5 -> 576 shl (blockSizeKey - 2)
                6 -> data.readUnsignedByte() + 1
                7 -> data.readUnsignedShort() + 1
                8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (blockSizeKey - 8)
                else -> -1
            }
        }

        // State for a multi-byte sequence cut off by the end of the input.
        @JvmStatic
        fun remainderState(bytes: ByteArray, byte1: Int, offset: Long, remaining: Int): Int {
            // remaining counts the bytes present after byte1; the callers in validUtf8Prefix pass
            // only 0, 1 or 2. With none left, a lead above -12 gives -1 and any other lead is
            // returned as the state. With one or two left, the state comes from w0_2.c or w0_2.d
            // combining the lead with the bytes read through t0_2.g.
            if (remaining != 0) {
                if (remaining != 1) {
                    if (remaining != 2) {
                        throw AssertionError()
                    }
                    return w0_2.d(byte1, t0_2.g(offset, bytes).toInt(), t0_2.g(offset + 1L, bytes).toInt())
                }
                return w0_2.c(byte1, t0_2.g(offset, bytes).toInt())
            }
            return if (byte1 > -12) -1 else byte1
        }

        /**
         * Checks two integration keys in a fixed order and uses the first one that is active. Both
         * paths collect items with collectListItems and pass a handler holding those items, models
         * and listener, each with its own integer code. With neither key active, the listener gets
         * an empty array and false at once.
         */
        @JvmStatic
        fun translateList(models: List<*>, listener: TranslationListener) {
            if (Integrations.isActive("langshop")) {
                val items = TranslationHelper.collectListItems(models)
                TranslationHelper.requestLangshop(
                    items,
                    LangshopResultHandler(items, models, listener, 1)
                )
            } else if (Integrations.isActive("weglot")) {
                val items = TranslationHelper.collectListItems(models)
                val language = TranslationHelper.currentLanguage()
                TranslationHelper.requestWeglot(
                    WeglotResultHandler(items, models, listener, 0),
                    language,
                    items
                )
            } else {
                listener.onResult(arrayOf<Any>(), false)
            }
        }

        /**
         * Follows the same dispatch as translateList, but takes its items from collectMenuItems
         * for the one model. The callback receives an empty, unsuccessful result when neither
         * integration is active.
         */
        @JvmStatic
        fun translateSingle(
            model: MenuModel,
            weglotCallback: ModelTranslationCallback
        ) {
            if (Integrations.isActive("langshop")) {
                val items = TranslationHelper.collectMenuItems(model)
                TranslationHelper.requestLangshop(
                    items,
                    LangshopMenuHandler(items, model, weglotCallback, 4)
                )
            } else if (Integrations.isActive("weglot")) {
                val items = TranslationHelper.collectMenuItems(model)
                val language = TranslationHelper.currentLanguage()
                TranslationHelper.requestWeglot(
                    WeglotModelHandler(items, model, weglotCallback, 0),
                    language,
                    items
                )
            } else {
                weglotCallback.onResult(arrayOf<Any>(), false)
            }
        }

        @JvmStatic
        fun translatePageInfo(
            model: PageModel,
            weglotCallback: ModelTranslationCallback
        ) {
            // The first integration does not handle pages: it answers at once with an empty array
            // and false, just as when no integration is active.
            if (Integrations.isActive("langshop")) {
                weglotCallback.onResult(arrayOf<Any>(), false)
            } else if (Integrations.isActive("weglot")) {
                // For the second integration, the title is sent under "keyName" and the
                // description under "keyDesc", both with index 0 and type "page". Null or empty
                // fields are left out, so a page with neither still sends a request with an empty
                // list.
                val data = arrayListOf<TranslateItem>()

                if (!TextUtils.isEmpty(model.title)) {
                    val weglotData = TranslateItem()
                    weglotData.index = 0
                    weglotData.key = "keyName"
                    weglotData.type = "page"
                    weglotData.text = model.title
                    data.add(weglotData)
                }

                if (!TextUtils.isEmpty(model.description)) {
                    val weglotData = TranslateItem()
                    weglotData.index = 0
                    weglotData.key = "keyDesc"
                    weglotData.type = "page"
                    weglotData.text = model.description
                    data.add(weglotData)
                }

                val language = TranslationHelper.currentLanguage()

                TranslationHelper.requestWeglot(
                    WeglotModelHandler(data, model, weglotCallback, 2),
                    language,
                    data
                )
            } else {
                weglotCallback.onResult(arrayOf<Any>(), false)
            }
        }

        /**
         * With the first integration, only categories that have a non-empty translation in the
         * application's categoryDtos, matched by normalized id, are sent. The handler receives
         * both that subset and the full list. A null or empty categoryDtos gives an empty,
         * unsuccessful result.
         */
        @JvmStatic
        fun translateCategories(categories: ArrayList<Category>, listener: TranslationListener) {
            if (Integrations.isActive("langshop")) {
                System.currentTimeMillis()
                val categoryDtos = BelritoApplication.instance.categoryDtos
                if (categoryDtos != null && categoryDtos.size > 0) {
                    val categoriesToTranslate = arrayListOf<Category>()
                    // The break stops at the first matching DTO, so each entry in categories is
                    // added at most once, however many DTOs match it.
                    for (category in categories) {
                        for (dto in BelritoApplication.instance.categoryDtos) {
                            if (dto.translation != null &&
                                !TextUtils.isEmpty(dto.translation.toString()) &&
                                StringUtils.normalize(dto.categoryId) == StringUtils.normalize(category.id)) {
                                categoriesToTranslate.add(category)
                                break
                            }
                        }
                    }

                    val items = TranslationHelper.collectCategoryItems(categoriesToTranslate)

                    TranslationHelper.requestLangshop(
                        items,
                        LangshopCategoryHandler(items, categoriesToTranslate, categories, listener)
                    )

                } else {
                    listener.onResult(arrayOf<Any>(), false)
                }

            } else if (Integrations.isActive("weglot")) {
                // The second integration sends every category, without the DTO filter used by the
                // first.
                val items = TranslationHelper.collectCategoryItems(categories)
                val language = TranslationHelper.currentLanguage()
                TranslationHelper.requestWeglot(
                    WeglotResultHandler(items, categories, listener, 2),
                    language,
                    items
                )
            } else {
                listener.onResult(arrayOf<Any>(), false)
            }
        }

        /**
         * Only the second integration translates links. The first one and the no-integration case
         * both answer with an empty array and false.
         */
        @JvmStatic
        fun translateLinks(models: List<*>, listener: TranslationListener) {
            if (Integrations.isActive("langshop")) {
                listener.onResult(arrayOf<Any>(), false)
            } else if (Integrations.isActive("weglot")) {
                val data = arrayListOf<Any?>()

                // Each element must be a ProductModel, or the cast throws ClassCastException. Its
                // items are collected along with its position in models.
                for (index in 0 until models.size) {
                    data.addAll(
                        TranslationHelper.collectProductItems(
                            models[index] as ProductModel,
                            index
                        )
                    )
                }

                val language = TranslationHelper.currentLanguage()

                TranslationHelper.requestWeglot(
                    WeglotResultHandler(data, models, listener, 3),
                    language,
                    data
                )
            } else {
                listener.onResult(arrayOf<Any>(), false)
            }
        }

        @JvmStatic
        fun translateBlogs(blogs: io.realm.RealmList<*>, listener: TranslationListener) {
            if (Integrations.isActive("langshop")) {
                listener.onResult(arrayOf<Any>(), false)
            } else if (Integrations.isActive("weglot")) {
                val data = arrayListOf<TranslateItem>()
                // Each blog adds zero to two items, tagged with its position in the list, type
                // "blog", and "keyName" for the title or "keyDesc" for the description. Empty
                // fields are skipped.
                for (index in 0 until blogs.size) {
                    val blog = blogs[index] as Blog
                    val weglotDataList = arrayListOf<TranslateItem>()
                    if (!TextUtils.isEmpty(blog.title)) {
                        val weglotData = TranslateItem()
                        weglotData.index = index
                        weglotData.key = "keyName"
                        weglotData.type = "blog"
                        weglotData.text = blog.title
                        weglotDataList.add(weglotData)
                    }

                    if (!TextUtils.isEmpty(blog.description)) {
                        val weglotData = TranslateItem()
                        weglotData.index = index
                        weglotData.key = "keyDesc"
                        weglotData.type = "blog"
                        weglotData.text = blog.description
                        weglotDataList.add(weglotData)
                    }
                    data.addAll(weglotDataList)
                }

                val language = TranslationHelper.currentLanguage()

                TranslationHelper.requestWeglot(
                    WeglotResultHandler(data, blogs, listener, 4),
                    language,
                    data
                )
            } else {
                listener.onResult(arrayOf<Any>(), false)
            }
        }

        /**
         * Follows the same dispatch as translateList but collects with collectRealmItems and
         * reports through a RealmTranslationCallback. The integer codes passed to the two handlers
         * differ from those in translateList.
         */
        @JvmStatic
        fun translateRealmList(models: io.realm.RealmList<*>, listener: RealmTranslationCallback) {
            if (Integrations.isActive("langshop")) {
                val items = TranslationHelper.collectRealmItems(models)
                TranslationHelper.requestLangshop(
                    items,
                    LangshopResultHandler(items, models, listener, 0)
                )
            } else if (Integrations.isActive("weglot")) {
                val items = TranslationHelper.collectRealmItems(models)
                val language = TranslationHelper.currentLanguage()
                TranslationHelper.requestWeglot(
                    WeglotResultHandler(items, models, listener, 1),
                    language,
                    items
                )
            } else {
                listener.onResult(arrayOf<Any>(), false)
            }
        }
    }

    /**
     * Decodes size bytes from index as UTF-8 and throws InvalidProtocolBufferException on
     * malformed input. Kind 0 uses the hand-written decoder below. Other kinds decode with F_2.a
     * and then check that the bytes round-trip.
     */
    fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String {
        when (kind) {
            0 -> {
                // OR-ing index, size and the bytes left after the range gives a negative number
                // whenever any of the three is negative. One test therefore catches a negative
                // start, a negative length and a range running past the end. Example: length 10,
                // index 8, size 4 gives 10 - 8 - 4 = -2.
                if ((index or size or (bytes.size - index - size)) < 0) {
                    throw ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d", bytes.size, index, size)
                    )
                }
                var offset = index
                val offsetLimit = offset + size

                // Every byte produces at most one char, because two- and three-byte sequences give
                // one char and four-byte sequences give two. So size chars are always enough.
                val resultArr = CharArray(size)
                var resultPos = 0

                // Leading run of ASCII bytes.
                while (offset < offsetLimit) {
                    val b = bytes[offset].toInt()
                    if (b < 0) {
                        break
                    }
                    offset++
                    resultArr[resultPos++] = b.toChar()
                }

                while (offset < offsetLimit) {
                    val byte1 = bytes[offset++].toInt()
                    if (byte1 >= 0) {
                        // 1 byte, 7 bits: 0xxxxxxx
                        resultArr[resultPos++] = byte1.toChar()
                        while (offset < offsetLimit) {
                            val b = bytes[offset].toInt()
                            if (b < 0) {
                                break
                            }
                            offset++
                            resultArr[resultPos++] = b.toChar()
                        }
                    } else if (byte1 < -32) {
                        // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                        if (offset >= offsetLimit) {
                            throw InvalidProtocolBufferException.b()
                        }
                        val byte2 = bytes[offset++]
                        // Leads below -62 would be overlong two-byte forms and are rejected. byte2
                        // must also be a continuation byte.
                        if (byte1 < -62 || ByteChecks.isNotTrailingByte(byte2)) {
                            throw InvalidProtocolBufferException.b()
                        }
                        resultArr[resultPos++] = ((byte2.toInt() and 0x3f) or ((byte1 and 0x1f) shl 6)).toChar()
                    } else if (byte1 < -16) {
                        // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                        if (offset >= offsetLimit - 1) {
                            throw InvalidProtocolBufferException.b()
                        }
                        val byte2 = bytes[offset++]
                        val byte3 = bytes[offset++]
                        // After the lead -32, a byte2 below -96 would be overlong. After the lead
                        // -19, a byte2 at or above -96 would encode a surrogate. Both are
                        // rejected, along with non-continuation bytes.
                        if (ByteChecks.isNotTrailingByte(byte2)
                            || byte1 == -32 && byte2.toInt() < -96
                            || byte1 == -19 && byte2.toInt() >= -96
                            || ByteChecks.isNotTrailingByte(byte3)
                        ) {
                            throw InvalidProtocolBufferException.b()
                        }
                        resultArr[resultPos++] =
                            (((byte2.toInt() and 0x3f) shl 6) or ((byte1 and 0xf) shl 12) or (byte3.toInt() and 0x3f)).toChar()
                    } else {
                        // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                        if (offset >= offsetLimit - 2) {
                            throw InvalidProtocolBufferException.b()
                        }
                        val byte2 = bytes[offset++]
                        val byte3 = bytes[offset++]
                        val byte4 = bytes[offset++]
                        // Adding 112 to byte2 and placing the lead's low bits at the top leaves
                        // the shifted sum at zero only when the code point lies between 0x10000
                        // and 0x10FFFF. One test thus rejects both overlong forms and values past
                        // the Unicode range.
                        if (ByteChecks.isNotTrailingByte(byte2)
                            || (byte2.toInt() + 112 + (byte1 shl 28)) shr 30 != 0
                            || ByteChecks.isNotTrailingByte(byte3)
                            || ByteChecks.isNotTrailingByte(byte4)
                        ) {
                            throw InvalidProtocolBufferException.b()
                        }
                        val codepoint = ((byte2.toInt() and 0x3f) shl 12) or ((byte1 and 7) shl 18) or
                                ((byte3.toInt() and 0x3f) shl 6) or (byte4.toInt() and 0x3f)
                        // The code point is split into a high surrogate from its upper bits and a
                        // low surrogate from its low 10 bits. 55232 is 0xD800 minus 0x40, which
                        // folds the 0x10000 offset into the addition. Example: U+1F600 gives
                        // 0xD83D and 0xDE00.
                        resultArr[resultPos++] = ((codepoint ushr 10) + 55232).toChar()
                        resultArr[resultPos++] = ((codepoint and 0x3ff) + 56320).toChar()
                    }
                }
                return String(resultArr, 0, resultPos)
            }
            else -> {
                val decoded = String(bytes, index, size, F_2.a)
                if (decoded.contains("\ufffd")) {
                    // Decoding is lossy, so check that the input round-trips through UTF-8.
                    val inputBytes = bytes.copyOfRange(index, index + size)
                    val roundTripBytes = decoded.toByteArray(F_2.a)
                    // Input that holds a literal U+FFFD re-encodes to the same bytes and is
                    // accepted. A replacement caused by malformed bytes re-encodes differently and
                    // throws.
                    if (!roundTripBytes.contentEquals(inputBytes)) {
                        throw InvalidProtocolBufferException.b()
                    }
                }
                return decoded
            }
        }
    }

    /**
     * Writes in as UTF-8 into out starting at offset, using at most length bytes, and returns the
     * index one past the last byte written. An unpaired surrogate throws v0_2 with a char index
     * and the input length. Running out of room throws ArrayIndexOutOfBoundsException. Kind 0
     * writes into the array directly; other kinds write each byte through t0_2.o at long
     * positions.
     */
    fun encodeUtf8(
        `in`: CharSequence,
        out: ByteArray,
        offset: Int,
        length: Int
    ): Int {
        when (kind) {
            0 -> {
                val inLength = `in`.length
                // limit is the first index that may not be written. Every branch compares outIx
                // against it before writing.
                val limit = length + offset
                var j = 0
                // Write the leading ASCII characters directly.
                while (j < inLength) {
                    val outIndex = j + offset
                    if (outIndex >= limit) {
                        break
                    }
                    val c = `in`[j]
                    if (c >= '\u0080') {
                        break
                    }
                    out[outIndex] = c.code.toByte()
                    j++
                }
                var outIx: Int
                // Example: "abc" at offset 5 returns 8 without entering the slower loop.
                if (j == inLength) {
                    // Successfully encoded the entire string.
                    outIx = offset + inLength
                } else {
                    outIx = offset + j
                    while (j < inLength) {
                        val c = `in`[j]
                        if (c < '\u0080' && outIx < limit) {
                            out[outIx++] = c.code.toByte()
                        } else if (c < '\u0800' && outIx <= limit - 2) { // 11 bits, two UTF-8 bytes
                            // OR-ing 0x3c0 with the top five bits gives the 110xxxxx lead byte
                            // once toByte drops the extra high bits. For example, 'é' (0xE9)
                            // becomes -61 and -87.
                            out[outIx++] = ((c.code ushr 6) or 0x3c0).toByte()
                            out[outIx++] = ((c.code and 0x3f) or 0x80).toByte()
                        } else {
                            // This branch is reached for any surrogate, or for a three-byte char
                            // when fewer than three bytes are left. With room for four bytes, a
                            // valid pair is written as one code point. Otherwise a lone surrogate
                            // is reported as v0_2 before a plain lack of space is reported as an
                            // index error.
                            if (c in '\ud800'..'\udfff' || outIx > limit - 3) {
                                if (outIx <= limit - 4) {
                                    // Surrogate pair: four UTF-8 bytes
                                    val next = j + 1
                                    if (next != `in`.length) {
                                        val low = `in`[next]
                                        if (Character.isSurrogatePair(c, low)) {
                                            val codePoint = Character.toCodePoint(c, low)
                                            out[outIx] = ((codePoint ushr 18) or 0xf0).toByte()
                                            out[outIx + 1] = (((codePoint ushr 12) and 0x3f) or 0x80).toByte()
                                            out[outIx + 2] = (((codePoint ushr 6) and 0x3f) or 0x80).toByte()
                                            out[outIx + 3] = ((codePoint and 0x3f) or 0x80).toByte()
                                            outIx += 4
                                            j = next + 1
                                            continue
                                        }
                                        j = next
                                    }
                                    throw v0_2(j - 1, inLength)
                                }
                                // Check for illegal surrogate before throwing "index out of bounds"
                                if (c in '\ud800'..'\udfff') {
                                    val next = j + 1
                                    if (next == `in`.length || !Character.isSurrogatePair(c, `in`[next])) {
                                        // No matching low surrogate.
                                        throw v0_2(j, inLength)
                                    }
                                }
                                throw ArrayIndexOutOfBoundsException("Failed writing $c at index $outIx")
                            }
                            // Three UTF-8 bytes
                            out[outIx] = ((c.code ushr 12) or 0x1e0).toByte()
                            out[outIx + 1] = (((c.code ushr 6) and 0x3f) or 0x80).toByte()
                            out[outIx + 2] = ((c.code and 0x3f) or 0x80).toByte()
                            outIx += 3
                        }
                        j++
                    }
                }
                return outIx
            }
            else -> {
                var outputIndex: Long = offset.toLong()
                val outLimit = length + outputIndex
                val inputLength: Int = `in`.length
                // Before anything is written, this path requires in.length <= length and offset +
                // length <= out.size. The check counts chars, not bytes, so input that passes can
                // still run out of room later and reach the ArrayIndexOutOfBoundsException below.
                if (inputLength > length || out.size - length < offset) {
                    throw ArrayIndexOutOfBoundsException(
                        "Failed writing " + `in`[inputLength - 1] + " at index " + (offset + length)
                    )
                }

                var charIndex = 0
                // Write the leading ASCII characters directly.
                while (charIndex < inputLength) {
                    val c = `in`[charIndex]
                    if (c >= '\u0080') {
                        break
                    }
                    t0_2.o(out, outputIndex, c.code.toByte())
                    charIndex++
                    outputIndex = 1L + outputIndex
                }
                if (charIndex != inputLength) {
                    while (charIndex < inputLength) {
                        val c = `in`[charIndex]
                        if (c < '\u0080' && outputIndex < outLimit) {
                            t0_2.o(out, outputIndex, c.code.toByte())
                            outputIndex += 1L
                        } else if (c < '\u0800' && outputIndex <= outLimit - 2L) { // 11 bits, two UTF-8 bytes
                            // Each later byte's position is captured before outputIndex advances,
                            // so every write lands at its fixed slot even though the index has
                            // already moved on.
                            val second = outputIndex + 1L
                            t0_2.o(out, outputIndex, ((c.code ushr 6) or 0x3c0).toByte())
                            outputIndex += 2L
                            t0_2.o(out, second, ((c.code and 0x3f) or 0x80).toByte())
                        } else {
                            if (c in '\ud800'..'\udfff' || outputIndex > outLimit - 3L) {
                                if (outputIndex <= outLimit - 4L) {
                                    // Surrogate pair: four UTF-8 bytes
                                    val next = charIndex + 1
                                    if (next != inputLength) {
                                        val low = `in`[next]
                                        if (Character.isSurrogatePair(c, low)) {
                                            val codePoint = Character.toCodePoint(c, low)
                                            t0_2.o(out, outputIndex, ((codePoint ushr 18) or 0xf0).toByte())
                                            t0_2.o(out, outputIndex + 1L, (((codePoint ushr 12) and 0x3f) or 0x80).toByte())
                                            val fourth = 3L + outputIndex
                                            t0_2.o(out, outputIndex + 2L, (((codePoint ushr 6) and 0x3f) or 0x80).toByte())
                                            outputIndex += 4L
                                            t0_2.o(out, fourth, ((codePoint and 0x3f) or 0x80).toByte())
                                            charIndex = next + 1
                                            continue
                                        }
                                        charIndex = next
                                    }
                                    throw v0_2(charIndex - 1, inputLength)
                                }
                                // Check for illegal surrogate before throwing "index out of bounds"
                                if (c in '\ud800'..'\udfff') {
                                    val next = charIndex + 1
                                    if (next == inputLength || !Character.isSurrogatePair(c, `in`[next])) {
                                        // No matching low surrogate.
                                        throw v0_2(charIndex, inputLength)
                                    }
                                }
                                throw ArrayIndexOutOfBoundsException(
                                    "Failed writing $c at index $outputIndex"
                                )
                            }
                            // Three UTF-8 bytes
                            t0_2.o(out, outputIndex, ((c.code ushr 12) or 0x1e0).toByte())
                            val third = outputIndex + 2L
                            t0_2.o(out, outputIndex + 1L, (((c.code ushr 6) and 0x3f) or 0x80).toByte())
                            outputIndex += 3L
                            t0_2.o(out, third, ((c.code and 0x3f) or 0x80).toByte())
                        }
                        charIndex++
                    }
                }
                return outputIndex.toInt()
            }
        }
    }

    /**
     * Scans from index to limit and returns 0 when the whole range is well-formed UTF-8, and -1
     * when a malformed sequence is found. When the range ends inside a multi-byte sequence, it
     * returns a state derived from the unfinished sequence instead. Kind 0 indexes the array
     * directly; other kinds check the bounds first and read through t0_2.
     */
    fun validUtf8Prefix(bytes: ByteArray, index: Int, limit: Int): Int {
        when (kind) {
            0 -> {
                var i = index
                // Skip the leading ASCII bytes.
                while (i < limit && bytes[i] >= 0) {
                    i++
                }
                // If every byte is ASCII, the method returns 0 at once.
                if (i >= limit) {
                    return 0
                }
                while (i < limit) {
                    val next = i + 1
                    val b = bytes[i].toInt()
                    if (b < 0) {
                        if (b < -32) {
                            // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                            if (next >= limit) {
                                // A two-byte lead with nothing after it is returned as the state
                                // itself.
                                return b
                            }
                            // i moves past both bytes before byte2 is tested. A lead below -62, or
                            // a byte2 that is not a continuation byte, falls through to the -1
                            // return.
                            if (b >= -62) {
                                i += 2
                                if (bytes[next] <= -65) {
                                    continue
                                }
                            }
                        } else if (b < -16) {
                            // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                            if (next >= limit - 1) {
                                // The bytes after the lead are too few to finish the sequence, so
                                // the state comes from w0_2.a over the bytes from next to limit.
                                return w0_2.a(bytes, next, limit)
                            }
                            val third = i + 2
                            val byte2 = bytes[next].toInt()
                            if (byte2 <= -65 && (b != -32 || byte2 >= -96) && (b != -19 || byte2 < -96)) {
                                i += 3
                                if (bytes[third] <= -65) {
                                    continue
                                }
                            }
                        } else {
                            // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                            if (next >= limit - 2) {
                                return w0_2.a(bytes, next, limit)
                            }
                            val third = i + 2
                            var byte2 = bytes[next].toInt()
                            if (byte2 <= -65) {
                                // Uses the same range test as in decodeUtf8: a non-zero result
                                // means an overlong form or a code point above the Unicode range.
                                byte2 += 112
                                if ((byte2 + (b shl 28)) shr 30 == 0) {
                                    val fourth = i + 3
                                    if (bytes[third] <= -65) {
                                        i += 4
                                        if (bytes[fourth] <= -65) {
                                            continue
                                        }
                                    }
                                }
                            }
                        }
                        return -1
                    }
                    i = next
                }
                return 0
            }
            else -> {
                // Uses the same single-test bounds check as decodeUtf8, here on index and limit. A
                // negative index, a negative limit or a limit past the array end throws.
                if ((index or limit or (bytes.size - limit)) < 0) {
                    throw ArrayIndexOutOfBoundsException(
                        String.format("Array length=%d, index=%d, limit=%d", bytes.size, index, limit)
                    )
                }
                val start = index.toLong()
                val length = (limit - start).toInt()

                // Count the leading ASCII bytes, a word at a time once aligned.
                var asciiCount: Int
                // Ranges shorter than 16 bytes skip the ASCII pre-scan and go straight to the byte
                // loop.
                if (length >= 16) {
                    // unaligned counts the bytes checked one at a time before the word scan may
                    // begin. For example, start 13 gives 3 (offsets 13, 14 and 15).
                    val unaligned = 8 - (start.toInt() and 7)
                    var position = start
                    asciiCount = 0
                    scan@ while (true) {
                        if (asciiCount >= unaligned) {
                            while (true) {
                                val nextCount = asciiCount + 8
                                if (nextCount > length) {
                                    break
                                }
                                // Each 8-byte word is read at t0_2.f + position and tested against
                                // a mask. The word loop stops at the first word with a masked bit
                                // set, or when fewer than 8 bytes remain, and the byte loop
                                // finishes the count from there.
                                val address = t0_2.f + position
                                if ((t0_2.c_2.h(address, bytes) and -9187201950435737472L) != 0L) {
                                    break
                                }
                                position += 8L
                                asciiCount = nextCount
                            }
                            while (asciiCount < length) {
                                val nextPosition = position + 1L
                                if (t0_2.g(position, bytes) < 0) {
                                    break@scan
                                }
                                asciiCount++
                                position = nextPosition
                            }
                            // Reaching this point means every byte was ASCII, so the whole length
                            // counts. A non-ASCII byte instead leaves the scan through break@scan
                            // with a smaller count.
                            asciiCount = length
                            break
                        }
                        val nextPosition = position + 1L
                        if (t0_2.g(position, bytes) < 0) {
                            break
                        }
                        asciiCount++
                        position = nextPosition
                    }
                } else {
                    asciiCount = 0
                }
                var remaining = length - asciiCount
                var offset = start + asciiCount
                // Skips ASCII bytes and stops at the first negative lead byte. offset is already
                // past the lead, while remaining still includes it, which is why afterLead is
                // remaining - 1.
                while (true) {
                    var lead = 0
                    while (remaining > 0) {
                        val nextPosition = offset + 1L
                        lead = t0_2.g(offset, bytes).toInt()
                        if (lead < 0) {
                            offset = nextPosition
                            break
                        }
                        remaining--
                        offset = nextPosition
                    }
                    if (remaining == 0) {
                        return 0
                    }
                    val afterLead = remaining - 1
                    if (lead < -32) {
                        // A two-byte lead that is the last byte in range is returned as the state.
                        if (afterLead == 0) {
                            return lead
                        }
                        // remaining is charged for the whole sequence before its bytes are
                        // checked. A failed check falls through to the break and the -1 return.
                        remaining -= 2
                        if (lead >= -62) {
                            val nextPosition = offset + 1L
                            if (t0_2.g(offset, bytes) <= -65) {
                                offset = nextPosition
                                continue
                            }
                        }
                    } else if (lead < -16) {
                        // When fewer continuation bytes are present than the sequence needs,
                        // remainderState builds the state from the lead and the 0 or 1 bytes that
                        // are there. The four-byte branch below may pass 2.
                        if (afterLead < 2) {
                            return remainderState(bytes, lead, offset, afterLead)
                        }
                        remaining -= 3
                        val nextPosition = offset + 1L
                        val byte2 = t0_2.g(offset, bytes).toInt()
                        if (byte2 <= -65 && (lead != -32 || byte2 >= -96) && (lead != -19 || byte2 < -96)) {
                            offset += 2L
                            // nextPosition is the third byte here: byte2 was read at the old
                            // offset, and offset then moved on by two.
                            if (t0_2.g(nextPosition, bytes) <= -65) {
                                continue
                            }
                        }
                    } else {
                        if (afterLead < 3) {
                            return remainderState(bytes, lead, offset, afterLead)
                        }
                        remaining -= 4
                        val nextPosition = offset + 1L
                        var byte2 = t0_2.g(offset, bytes).toInt()
                        if (byte2 <= -65) {
                            byte2 += 112
                            if ((byte2 + (lead shl 28)) shr 30 == 0) {
                                val thirdPosition = offset + 2L
                                if (t0_2.g(nextPosition, bytes) <= -65) {
                                    offset += 3L
                                    if (t0_2.g(thirdPosition, bytes) <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Any failed continuation or range check in the three branches leads here, and
                    // the method reports -1.
                    break
                }
                return -1
            }
        }
    }
}
