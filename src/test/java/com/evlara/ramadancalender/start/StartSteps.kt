package com.evlara.ramadancalender.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSpinner
import android.widget.Adapter
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evlara.ramadancalender.utils.AppConstants
import com.google.android.material.navigation.NavigationBarView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import prayertimes.PrayerTimesServer
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.time.Duration

/**
 * Not a test (surefire runs only *Test classes): the start command, run by StartMain. It starts the stand-ins,
 * launches the manifest's launcher activity and then does only what the user and the device do, one step at a
 * time, from -Dsteps="wait:1500; grant:location; fix:21.42,39.83; tap:btnUpdateLocation; wait:1000; dump"
 * (the README lists the steps). It holds no app logic.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartSteps {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** the app's activities, the top one last */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val top: Activity? get() = stack.lastOrNull()?.get()

    /** intents the app started for other apps (browser, chooser, system settings), listed by the next dump */
    private val outside = mutableListOf<Intent>()
    private var toastsSeen = 0
    private var fix: Location? = null
    private var answered: ShadowActivity.PermissionsRequest? = null
    /** the permissions of the system's prompt while it shows */
    private var prompt: List<String>? = null
    /** the prayer-times server while it answers (server:off stops it, server:on starts it again on its port) */
    private var server: PrayerTimesServer? = null

    @Test
    fun run() {
        // port 8085, which the sample data's image links name; if another start holds it, any free port
        server = runCatching { PrayerTimesServer.start(8085, FILES) }.getOrElse {
            println("port 8085 is taken (another start?): the prayer-times server takes another port")
            PrayerTimesServer.start(0, FILES)
        }
        try {
            if (System.getProperty("firestore.data.dir") == null)
                System.setProperty("firestore.data.dir", "stubs/sample-data/firestore")
            AppConstants.PRAYER_TIMES_API_URL = server!!.url()
            launch()
            val steps = (System.getProperty("steps") ?: "wait:1000; dump").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            for (step in steps) {
                println("> $step")
                val (cmd, arg) = (step.split(':', limit = 2) + "").let { it[0].trim() to it[1].trim() }
                if (cmd != "wait") doStep(cmd, arg, step)
                pass(if (cmd == "wait") arg.toLong() else STEP_MS)
            }
        } finally {
            server?.stop()
        }
    }

    private fun doStep(cmd: String, arg: String, step: String) {
        when (cmd) {
            "tap" -> tap(arg)
            "type" -> arg.split('=', limit = 2).let { (find(it[0]) as TextView).text = it[1] }
            "pick" -> arg.split('=', limit = 2).let { (find(it[0]) as AdapterView<*>).setSelection(it[1].trim().toInt()) }
            "nav" -> nav(arg)
            "swipe" -> swipe(arg)
            "back" -> dialogs().lastOrNull()?.onBackPressed() ?: top!!.onBackPressed()
            "grant" -> grant(arg)
            "fix" -> arg.split(',').map { it.trim().toDouble() }.let { (lat, lon) ->
                fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; accuracy = 5f }
                shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                deliverFix()
            }
            "restart" -> {
                while (stack.isNotEmpty()) end(stack.last())
                shadowOf(app).clearNextStartedActivities()
                launch()
            }
            "server" -> when (arg) {
                "off" -> { server?.stop(); server = null }
                "on" -> server = server ?: PrayerTimesServer.start(URI(AppConstants.PRAYER_TIMES_API_URL).port, FILES)
                else -> error("server:off or server:on")
            }
            "dump" -> dump()
            "shot" -> shot(File(arg.ifEmpty { "target/screens/screen.png" }))
            else -> error("unknown step \"$step\"")
        }
    }

    // ---- time: the clock moves in small slices; after each, real time passes for the app's other threads (database,
    // network, images) and the clock waits while they are at work, as they would be done at once on a device

    private fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            val slice = minOf(left, SLICE_MS)
            val before = SystemClock.uptimeMillis()
            looper.idleFor(Duration.ofMillis(slice))
            if (SystemClock.uptimeMillis() / 1000 != before / 1000) deliverFix()
            var n = 0
            do {
                Thread.sleep(SLICE_MS)
                looper.idle()
            } while (busy() && ++n < 50)
            follow()
            left -= slice
        }
    }

    /** another thread is running Java code (threads waiting in native code: sockets, selectors, the JVM's own) */
    private fun busy() = Thread.getAllStackTraces().any { (t, st) ->
        t !== Thread.currentThread() && t.state == Thread.State.RUNNABLE && st.isNotEmpty() && !st[0].isNativeMethod
    }

    // ---- activities: what the app starts is built here, as the system would

    private fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun follow() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity
            if (intent != null) open(intent)
            else end(stack.lastOrNull { it.get().isFinishing } ?: return)
        }
    }

    private fun open(intent: Intent) {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            prompt = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList()
            println("  ~ permission prompt: ${prompt!!.joinToString(", ") { it.substringAfterLast('.') }}")
            return
        }
        val cn = intent.component ?: intent.resolveActivity(app.packageManager)
        if (cn?.packageName != app.packageName) {
            outside += intent
            println("  ~ another app: ${describe(intent)}")
            return
        }
        val below = stack.lastOrNull()
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(cn.className) as Class<Activity>, intent)
        stack += c
        c.setup()
        below?.stop()
        println("  ~ ${c.get().javaClass.simpleName}")
    }

    private fun end(c: ActivityController<out Activity>) {
        if (c !== stack.last()) {
            c.destroy()
            stack.remove(c)
            return
        }
        c.pause()
        stack.remove(c)
        stack.lastOrNull()?.restart()?.resume()
        c.stop().destroy()
        println("  ~ ${c.get().javaClass.simpleName} closed" + (top?.let { ", ${it.javaClass.simpleName} shows" } ?: ""))
    }

    // ---- the screen: the top dialog of the top activity if one shows, else the activity

    private fun dialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context).let { o -> o == null || o === top } }

    private fun owner(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> owner(c.baseContext)
        else -> null
    }

    private fun topWindow(): View = dialogs().lastOrNull()?.window?.decorView
        ?: top?.window?.decorView ?: error("no screen of the app is showing")

    /** the views a user can see, in drawing order: shown ones only, and of a pager only its current page */
    private fun children(g: ViewGroup): List<View> = (0 until g.childCount).map { g.getChildAt(it) }.filter { c ->
        c.visibility == View.VISIBLE && (g !is ViewPager || (c.layoutParams as ViewPager.LayoutParams).let {
            it.isDecor || ReflectionHelpers.getField<Int>(it, "position") == g.currentItem
        })
    }

    private fun visible(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup && v !is AbsSpinner) for (c in children(v)) yieldAll(visible(c))
    }

    private fun idOf(name: String): List<Int> {
        val r = app.resources
        val ids = if (name.startsWith("android:")) listOf(r.getIdentifier(name.removePrefix("android:"), "id", "android"))
        else listOf(r.getIdentifier(name, "id", app.packageName), r.getIdentifier(name, "id", "android"))
        return ids.filter { it != 0 }.also { require(it.isNotEmpty()) { "no id named $name" } }
    }

    private fun idName(id: Int): String? = if (id == View.NO_ID || id ushr 24 == 0) null else runCatching {
        val r = app.resources
        (if (r.getResourcePackageName(id) == "android") "android:" else "") + r.getResourceEntryName(id)
    }.getOrNull()

    /** "name" or "name@n" (the n-th view with that id on the screen, e.g. a row of a list) */
    private fun find(name: String): View {
        val idName = name.substringBefore('@')
        val nth = name.substringAfter('@', "1").toInt()
        for (id in idOf(idName)) visible(topWindow()).filter { it.id == id }.elementAtOrNull(nth - 1)?.let { return it }
        error("no view #$name on the screen")
    }

    // ---- the user's hands

    /** a finger lands on the view; the touch goes to it or to the nearest clickable view or list row around it */
    private fun tap(name: String) {
        var v = find(name)
        if (!v.isEnabled) return println("  #$name is disabled")
        while (!v.isClickable) {
            val p = v.parent
            if (p is AdapterView<*>) {
                val pos = p.getPositionForView(v)
                p.performItemClick(v, pos, p.getItemIdAtPosition(pos))
                return
            }
            v = p as? View ?: break
        }
        v.performClick()
    }

    private fun nav(name: String) {
        val ids = idOf(name)
        val bar = visible(topWindow()).filterIsInstance<NavigationBarView>().firstOrNull { b -> ids.any { b.menu.findItem(it) != null } }
        if (bar != null) bar.selectedItemId = ids.first { bar.menu.findItem(it) != null }
        else check(ids.any { shadowOf(top!!).clickMenuItem(it) }) { "no menu item #$name" }
    }

    /** swipe:<n> swipes the pager to page n; swipe:<id> drags that view 400 px sideways */
    private fun swipe(arg: String) {
        val page = arg.toIntOrNull()
        if (page != null) {
            visible(top!!.window.decorView).filterIsInstance<ViewPager>().first().setCurrentItem(page, true)
            return
        }
        val v = find(arg)
        val t = SystemClock.uptimeMillis()
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 400f)) {
            val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, v.width / 2f + dx, v.height / 2f, 0)
            v.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    /** the user accepts the permission prompt: the permissions are granted and the answer goes to the activity */
    private fun grant(what: String) {
        val perms = when (what) {
            "location" -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            "storage" -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> error("grant:location or grant:storage")
        }
        shadowOf(app).grantPermissions(*perms)
        if (prompt.orEmpty().any { it in perms }) prompt = null
        val a = top ?: return
        val req = shadowOf(a).lastRequestedPermission ?: return
        if (req === answered || req.requestedPermissions.none { it in perms }) return
        answered = req
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { ContextCompat.checkSelfPermission(a, req.requestedPermissions[it]) })
    }

    // ---- the device

    private fun locationManager() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** the GPS reports the device's position (at the fix step and then every second) */
    private fun deliverFix() {
        val f = fix ?: return
        shadowOf(locationManager()).simulateLocation(Location(f).apply {
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    // ---- what the user sees

    private fun dump() {
        val a = top
        if (a == null) println("(no screen of the app is showing)")
        else {
            println(a.javaClass.simpleName)
            for (c in children(a.findViewById(android.R.id.content))) dumpView(c, "  ")
            for (d in dialogs()) {
                println("dialog:")
                for (c in children(d.findViewById(android.R.id.content))) dumpView(c, "  ")
            }
        }
        prompt?.let { println("permission prompt: ${it.joinToString(", ") { p -> p.substringAfterLast('.') }}") }
        val toasts = shadowOf(app).shownToasts
        for (t in toasts.drop(toastsSeen)) {
            println("toast: \"${ReflectionHelpers.getField<String?>(shadowOf(t), "text") ?: ""}\"")
            t.view?.let { dumpView(it, "  ") }
        }
        toastsSeen = toasts.size
        for (i in outside) println("started for another app: ${describe(i)}")
        outside.clear()
    }

    private fun dumpView(v: View, indent: String) {
        val name = idName(v.id)
        val text = (v as? TextView)?.let { t ->
            t.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: t.hint?.takeIf { it.isNotEmpty() }?.let { " hint \"$it\"" }
        } ?: ""
        val state = buildString {
            if (!v.isEnabled) append(" (disabled)")
            if (v is Checkable && v.isChecked) append(" (checked)")
            when (v) {
                is AbsSpinner -> append(" = ${v.selectedItemPosition} \"${v.selectedItem ?: ""}\" of ${items(v.adapter)}")
                is AdapterView<*> -> append(" (${v.count} items)")
                is RecyclerView -> append(" (${v.adapter?.itemCount ?: 0} items)")
                is ViewPager -> append(" page ${v.currentItem} of ${v.adapter?.count ?: 0}")
                is NavigationBarView -> append(" selected #${idName(v.selectedItemId)} of " +
                    (0 until v.menu.size()).map { v.menu.getItem(it) }.joinToString(", ", "[", "]") { "#${idName(it.itemId)} \"${it.title}\"" })
            }
        }
        val shown = name != null || text.isNotEmpty() || state.isNotEmpty()
        if (shown) println("$indent${v.javaClass.simpleName}${name?.let { " #$it" } ?: ""}$text$state")
        if (v is ViewGroup && v !is AbsSpinner && v !is NavigationBarView)
            for (c in children(v)) dumpView(c, if (shown) "$indent  " else indent)
    }

    private fun items(a: Adapter?): String =
        (0 until (a?.count ?: 0)).joinToString(", ", "[", "]") { "\"${a!!.getItem(it)}\"" }

    private fun describe(i: Intent): String = buildString {
        append(i.action ?: i.component?.className ?: "intent")
        i.data?.let { append(" $it") }
        i.type?.let { append(" type=$it") }
        i.extras?.let { b ->
            for (k in b.keySet().sorted()) {
                @Suppress("DEPRECATION") val v = b.get(k)
                append(" ${k.removePrefix("android.intent.extra.")}=")
                append(if (v is Intent) "[${describe(v)}]" else if (v is Array<*>) v.joinToString(", ", "[", "]") else "\"$v\"")
            }
        }
    }

    private fun shot(file: File) {
        val v = topWindow()
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  wrote ${file.path} (${bmp.width}x${bmp.height})")
    }

    private companion object {
        /** the sample files the prayer-times server serves at /files/ */
        val FILES = File("stubs/sample-data/files")
        const val SLICE_MS = 10L
        /** the device time a tap, a swipe or a typed text takes */
        const val STEP_MS = 100L
    }
}
