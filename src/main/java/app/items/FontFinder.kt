/*
 * Finds readable font directories for a numeric platform code, and its companion holds standalone
 * helpers: parcel reading, argument and state checks, parsing of token-based date text into epoch
 * milliseconds, lazily created shared objects, mapping of PDF action dictionaries to actions,
 * fixed-width byte output, parenthesized-string matching and stack-trace capture. The items getter
 * asks getFontDirectories for candidate paths and keeps only usable ones. parseDateMillis drives
 * indexOfNonToken to cut its text into tokens. The three singleton getters share one
 * double-checked locking pattern over static holder fields.
 */
package app.items

import action.PdfAction
import action.PdfGoToAction
import action.PdfLaunchAction
import cookie.CookieDatePatterns
import executor.ExecutorFactory
import executor.MainHandlerHolder
import executor.MainThreadExecutor
import executor.SharedState
import httputil.HttpDefaults
import pdfobject.PdfDictionary
import pdfobject.PdfName
import pdfobject.PdfOutputStream
import reflectcompat.SuppressedReflection
import sdkcompat.SdkVersionInfo
import services.ServiceApp
import settings.ConfigComponent
import settings.RemoteSettings
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.widget.EditText
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The platform code is fixed at construction and only selects the directory list.
 */
class FontFinder(val platform: Int) : ItemSource {
    companion object {
        /**
         * Reads an int presence flag first. A 0 yields null and consumes nothing more. Any other
         * value lets the creator read the object from the following bytes, so the writer must put
         * the flag in the same position.
         */
        fun readParcelableOrNull(parcel: Parcel, creator: Parcelable.Creator<*>): Any? =
            parcel.readInt().let {
                if (it == 0) null else creator.createFromParcel(parcel)
            }

        inline fun checkState(message: String, value: Boolean) {
            if (!value) throw IllegalStateException(message)
        }

        /**
         * Must run in the producer's own coroutine, since the check compares the context Job with
         * this scope. It suspends until the channel's close handler resumes it. The finally block
         * runs the cleanup both on close and when the wait is cancelled.
         */
        suspend fun ProducerScope<*>.awaitCloseSuspend(block: () -> Unit) {
            check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }

            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    invokeOnClose {
                        cont.resume(Unit)
                    }
                }
            }
            finally {
                block()
            }
        }

        /**
         * Skips identical objects because Throwable rejects suppressing itself. A null SDK version
         * takes the direct call. Below API 19, a missing reflective method means nothing is
         * recorded.
         */
        fun addSuppressedSafely(inner: Throwable, outer: Throwable) {
            if (inner !== outer) {
                val sdkVersion = SdkVersionInfo.sdkVersion
                // Below API 19 the suppressed list is only reachable through reflection
                if (sdkVersion != null && sdkVersion < 19) {
                    val addSuppressed = SuppressedReflection.addSuppressedMethod
                    if (addSuppressed != null) {
                        addSuppressed.invoke(inner, outer)
                    }
                } else {
                    inner.addSuppressed(outer)
                }
            }
        }

        inline fun checkArgument(value: Boolean) {
            if (!value) throw IllegalArgumentException()
        }

        inline fun checkArgumentWithMessage(message: String, value: Boolean) {
            if (!value) throw IllegalArgumentException(message)
        }

        /**
         * Returns the first index in [i] until [outputSize] whose character is a date character,
         * or, when [searching] is true, the first one that is not.
         */
        fun indexOfNonToken(i: Int, outputSize: Int, text: String, searching: Boolean): Int {
            for (index in i until outputSize) {
                val char = text[index]
                // True for digits, ASCII letters, the colon, control characters other than tab and
                // anything from DEL up; spaces and punctuation such as commas act as delimiters.
                val isNonToken = char < ' ' && char != '\t' || char >= '\u007f' || '0' <= char && char < ':' ||
                        'a' <= char && char < '{' || 'A' <= char && char < '[' || char == ':'
                // Example on "ab, c": from 0 with searching false this returns 0, and from 1 with
                // searching true it returns 2, the comma. With no hit, outputSize is returned.
                if (isNonToken == !searching) return index
            }
            return outputSize
        }

        /** Parses a date made of time, day, month and year tokens into epoch milliseconds. */
        fun parseDateMillis(outputSize: Int, text: String): Long {
            // Skips leading delimiters to the first token. Each pass then takes the token up to
            // the next delimiter and moves on to the start of the following token.
            var index = indexOfNonToken(0, outputSize, text, false)
            var year = -1
            var month = -1
            var day = -1
            var hour = -1
            var minute = -1
            var second = -1
            val matcher: Matcher = CookieDatePatterns.TIME_PATTERN.matcher(text)
            while (index < outputSize) {
                val end = indexOfNonToken(index + 1, outputSize, text, true)
                matcher.region(index, end)
                // The region confines matches() to exactly one token. Fields are filled at most
                // once and tested in the order time, day, month, year, so the first still-empty
                // field whose pattern matches claims the token; tokens matching none are ignored.
                if (hour == -1 && matcher.usePattern(CookieDatePatterns.TIME_PATTERN).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (day == -1 && matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                    day = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(CookieDatePatterns.MONTH_PATTERN).matches()) {
                    val monthString: String = matcher.group(1).lowercase(Locale.US)
                    val pattern: String = CookieDatePatterns.MONTH_PATTERN.pattern()
                    // The month number is the matched name's offset in the month pattern's source
                    // text divided by four; the calendar gets it minus one because Calendar months
                    // count from zero.
                    month = pattern.indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(CookieDatePatterns.YEAR_PATTERN).matches()) {
                    year = matcher.group(1).toInt()
                }
                index = indexOfNonToken(end + 1, outputSize, text, false)
            }

            // Two-digit years are widened: 85 becomes 1985 and 12 becomes 2012, while longer years
            // stay as parsed.
            if (70 <= year && year < 100) year += 1900
            if (0 <= year && year < 70) year += 2000
            require(year >= 1601)
            require(month != -1)
            require(day in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar: Calendar = GregorianCalendar(HttpDefaults.TIME_ZONE)
            // Non-lenient mode makes an impossible day, such as the 31st of a 30-day month, throw
            // when timeInMillis is computed instead of rolling over.
            calendar.isLenient = false
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month - 1
            calendar[Calendar.DAY_OF_MONTH] = day
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = second
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }

        /**
         * Bounds are inclusive: 0 and 3 pass against [0, 3], while 5 fails with the too-high
         * message.
         */
        inline fun checkInRange(value: Int, lowerLimit: Int, upperLimit: Int, name: String) {
            if (value < lowerLimit) {
                throw IllegalArgumentException(
                    "$name is out of range of [$lowerLimit, $upperLimit] (too low)"
                )
            }
            if (value > upperLimit) {
                throw IllegalArgumentException(
                    "$name is out of range of [$lowerLimit, $upperLimit] (too high)"
                )
            }
        }

        inline fun checkNonNegative(value: Int) {
            if (value < 0) throw IllegalArgumentException()
        }

        fun checkNotNull(value: Any?, errorMessage: String) {
            if (value == null) throw NullPointerException(errorMessage.toString())
        }

        /**
         * Scales t by half of endValue and uses half of startValue as the amplitude, taking the
         * rising cubic below a scaled t of 1 and the mirrored one after. Example: t 1, start 2,
         * end 4 gives tt 0.5, s 1 and 0.125.
         */
        fun easeInOutCubic(t: Float, startValue: Float, endValue: Float): Float {
            val tt = t / (endValue / 2)
            val s = startValue / 2
            return when {
                tt < 1f -> s * tt * tt * tt + 0
                else -> s * ((tt - 2) * (tt - 2) * (tt - 2) + 2) + 0
            }
        }

        /**
         * The unlocked test skips locking once the holder is set, and the second test under the
         * class lock stops two racing threads from both creating an instance.
         */
        fun getExecutorFactory(): ExecutorFactory {
            if (ExecutorFactory.instance == null) {
                synchronized(ExecutorFactory::class.java) {
                    if (ExecutorFactory.instance == null) {
                        ExecutorFactory.instance = ExecutorFactory(0)
                    }
                }
            }
            return ExecutorFactory.instance
        }

        fun getSharedState(): SharedState {
            if (SharedState.instance == null) {
                synchronized(SharedState::class.java) {
                    if (SharedState.instance == null) {
                        SharedState.instance = SharedState()
                    }
                }
            }
            return SharedState.instance
        }

        /**
         * Input type 0 is InputType.TYPE_NULL, which counts as not editable.
         */
        fun isEditable(text: EditText): Boolean = text.inputType != 0

        fun getMainHandlerInstance(): MainThreadExecutor {
            if (MainHandlerHolder.instance == null) {
                synchronized(MainHandlerHolder::class.java) {
                    if (MainHandlerHolder.instance == null) {
                        MainHandlerHolder.instance = MainThreadExecutor(Handler(Looper.getMainLooper()))
                    }
                }
            }
            return MainHandlerHolder.instance
        }

        /**
         * Only GoTo builds a PdfGoToAction, and every other listed type, JavaScript included,
         * becomes a PdfLaunchAction. A null dictionary or an unlisted type name yields null.
         */
        fun createPdfAction(dictionary: PdfDictionary?): PdfAction? {
            if (null != dictionary) {
                return when (dictionary.getNameAsString(PdfName.ACTION_TYPE)) {
                    "JavaScript" -> PdfLaunchAction(dictionary)
                    "GoTo" -> PdfGoToAction(dictionary)
                    "Launch" -> PdfLaunchAction(dictionary)
                    "GoToR" -> PdfLaunchAction(dictionary)
                    "URI" -> PdfLaunchAction(dictionary)
                    "Named" -> PdfLaunchAction(dictionary)
                    "Sound" -> PdfLaunchAction(dictionary)
                    "Movie" -> PdfLaunchAction(dictionary)
                    "ImportData" -> PdfLaunchAction(dictionary)
                    "ResetForm" -> PdfLaunchAction(dictionary)
                    "Hide" -> PdfLaunchAction(dictionary)
                    "SubmitForm" -> PdfLaunchAction(dictionary)
                    "Thread" -> PdfLaunchAction(dictionary)
                    "GoToE" -> PdfLaunchAction(dictionary)
                    else -> null
                }
            }
            return null
        }

        /**
         * The cast throws ClassCastException if the registered component is of another type.
         */
        fun getFirebaseInstance(): RemoteSettings =
            (ServiceApp.getDefault().getComponent(ConfigComponent::class.java) as ConfigComponent).get("firebase")

        /** Writes the lowest [byteCount] bytes of [value], most significant byte first. */
        @Throws(IOException::class)
        fun writeLongBytes(output: PdfOutputStream, value: Long, byteCount: Int) {
            // Bytes are gathered least significant first into temp, then written in reverse. For
            // example, value 0x0102 with byteCount 3 writes 0x00, 0x01, 0x02. The shift is
            // arithmetic, so for a negative value any bytes past the eighth come out as 0xFF.
            val temp = ByteArray(byteCount)
            var l = value
            for (index in 0 until byteCount) {
                temp[index] = (l and 0xFF).toByte()
                l = l shr 8
            }
            for (index in 0 until byteCount) {
                output.write(temp[byteCount - index - 1].toInt())
            }
        }

        /**
         * Also true when paren is one balanced group that opens at its first character and closes
         * only at its last, and its trimmed inside equals arg. For example, "( abc )" matches
         * "abc", while "(a)(b)" fails because depth returns to zero early.
         */
        fun matchesParenthesizedValue(paren: String, arg: String?): Boolean {
            if (paren == arg) return true
            if (paren.isEmpty()) return false
            var depth = 0
            var pos = 0
            while (pos < paren.length) {
                val char = paren.get(pos)
                if (pos == 0 && char != '(') return false else {
                    if (char == '(') depth += 1
                    else if (char == ')') {
                        depth -= 1
                        if (depth == 0 && pos != paren.length - 1) return false
                    }
                }
                pos += 1
            }
            // A null arg never matches, since paren itself is non-null.
            return depth == 0 && paren.substring(1, paren.length - 1).trim().toString() == arg
        }

        fun stackTraceToString(e: Exception): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return stringWriter.toString()
        }
    }

    /**
     * Builds a fresh list on every read in getFontDirectories order. A SecurityException from
     * either check just drops that path.
     */
    override val items: ArrayList<File>
        get() {
            val items: ArrayList<File> = ArrayList<File>()
            for (str in getFontDirectories()) {
                val f = File(str)
                try {
                    if (f.exists() && f.canRead()) {
                        items.add(f)
                    }
                } catch (e: SecurityException) {
                    // directories that may not be inspected are skipped
                }
            }
            return items
        }

    /**
     * Code 0 gives one system fonts directory, 1 gives four library locations and 2 gives two. Any
     * other value gives five Unix-style locations. Home-relative entries are built from the
     * user.home property.
     */
    fun getFontDirectories(): Array<String> = when (this.platform) {
        0 -> arrayOf("/system/fonts")
        1 -> arrayOf(System.getProperty("user.home") + "/Library/Fonts/", "/Library/Fonts/", "/System/Library/Fonts/", "/Network/Library/Fonts/")
        2 -> arrayOf(System.getProperty("user.home") + "/.fonts", "/QIBM/ProdData/OS400/Fonts")
        else -> arrayOf(System.getProperty("user.home") + "/.fonts", "/usr/local/fonts", "/usr/local/share/fonts", "/usr/share/fonts", "/usr/X11R6/lib/X11/fonts")
    }
}
