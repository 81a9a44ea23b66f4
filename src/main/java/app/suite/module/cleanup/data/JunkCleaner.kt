package app.suite.module.cleanup.data

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import app.suite.module.cleanup.data.entity.JunkItem
import com.vellafen.module.cleanup.data.db.JunkDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Finds junk on the shared storage by the junk database's rules, and deletes it. */
object JunkCleaner {
    /** An app's folders: its cache (path) while it is installed, all of it (base_path) once it is removed. */
    private const val CATE_APP = 1

    /** Files under base_path (the whole storage when null) whose name ends with path: ".apk", ".tmp". */
    private const val CATE_FILE_SUFFIX = 2

    /** Empty folders under base_path (the whole storage when null). */
    private const val CATE_EMPTY_FOLDER = 3

    /** Files under base_path (the whole storage when null) of [LARGE_FILE_SIZE] bytes or more. */
    private const val CATE_LARGE_FILE = 4

    private const val LARGE_FILE_SIZE = 10L * 1024 * 1024

    /** The file menu's categories (pictures, videos, installers, audio, archives, large files): their rules' media_type. */
    private val CATEGORY_TYPES = 12..17

    fun instance() = this

    /** Scans by the rules of the scene [type]'s category; a type that is no category scans the junk rules (media_type 0). */
    fun scan(context: Context, type: Int): List<JunkItem> {
        val root = Environment.getExternalStorageDirectory()
        val dao = JunkDatabase.instance.value.junkDao
        val mediaType = if (type in CATEGORY_TYPES) type else 0
        val found = ArrayList<File>()
        fun add(file: File) {
            if (file.exists() && found.none { file.startsWith(it) }) found += file
        }
        for (rule in dao.getJunkByCate(CATE_APP, mediaType)) {
            val installed = try {
                context.packageManager.getPackageInfo(rule.pkgName.orEmpty(), 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            (if (installed) rule.path else rule.basePath)?.let { add(File(root, it)) }
        }
        for (rule in dao.getJunkByCate(CATE_FILE_SUFFIX, mediaType)) {
            val suffix = rule.path ?: continue
            File(root, rule.basePath.orEmpty()).walk().filter { it.isFile && it.name.endsWith(suffix, true) }.forEach(::add)
        }
        for (rule in dao.getJunkByCate(CATE_EMPTY_FOLDER, mediaType)) {
            val base = File(root, rule.basePath.orEmpty())
            base.walk().filter { it != base && it.isDirectory && it.list()?.isEmpty() == true }.forEach(::add)
        }
        for (rule in dao.getJunkByCate(CATE_LARGE_FILE, mediaType)) {
            File(root, rule.basePath.orEmpty()).walk().filter { it.isFile && it.length() >= LARGE_FILE_SIZE }.forEach(::add)
        }
        return found.map { file -> JunkItem(file, file.walk().filter { it.isFile }.sumOf { it.length() }) }
    }

    /** Deletes each item off the main thread, then hands it to [onCleaned]. */
    suspend fun cleanItems(items: List<JunkItem>, onCleaned: suspend (JunkItem) -> Unit) {
        for (item in items) {
            withContext(Dispatchers.IO) { item.file.deleteRecursively() }
            onCleaned(item)
        }
    }
}
