/*
 * Exercises the app's Room databases, created through their FACTORY objects on real database
 * files. The tests cover saved accounts and their tokens, the article cache's replace-then-merge,
 * unread notifications, per-client fields, clearing every table, and reopening a file marked as an
 * older schema version. Each test gets a fresh DbManager in open and releases it in close. The
 * notification database is opened and closed inside its own test. Flows are read with first(),
 * which takes their current snapshot inside runBlocking.
 */
package ru.valridex.intradesk.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.db.model.DbArticle
import app.db.model.Notification
import app.db.model.User2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.valridex.intradesk.db.data.room.DbManager
import ru.valridex.intradesk.db.data.room.DbNotificationManager

/** The Room databases as the app builds them (DbManager.FACTORY, DbNotificationManager.FACTORY), on files. */
// The databases need only a Context: a plain Application, not the app's DI graph.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DbManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: DbManager

    @Before
    fun open() {
        // Every test gets its own connection. The version test swaps this field for a reopened
        // instance, which close then releases.
        db = DbManager.FACTORY.create(context)
    }

    @After
    fun close() {
        db.close()
    }

    private fun article(id: Long, name: String, sort: Int, tags: List<String>? = null) =
        DbArticle(id, name, "short", "full", "2024-01-01", "author", 1, "2024-01-02", "editor", 2, null, tags, sort)

    @Test
    fun savedAccountsAreStoredAndTheirTokenReplaced() = runBlocking {
        // User 7 starts without a token and updateToken fills it. Deleting user 8 then leaves user
        // 7 as the only row.
        db.userDao().insert(User2(7, "Ivan", "ivan", "secret", "tenant", null))
        db.userDao().insert(User2(8, null, "olga", "pw", "tenant", "t0"))
        db.userDao().updateToken(id = 7, accessToken = "{\"access_token\":\"a\"}")
        db.userDao().deleteById(8)

        val users = db.userDao().observeAll().first()
        assertEquals(listOf(User2(7, "Ivan", "ivan", "secret", "tenant", "{\"access_token\":\"a\"}")), users)
    }

    @Test
    fun firstArticlePageReplacesTheCacheAndLaterPagesAreMergedInOrder() = runBlocking {
        // The row with id 1 is cached before replaceAll, so replaceAll must drop it. The later
        // upsert adds id 4 without clearing anything.
        db.articleDao().upsert(listOf(article(1, "old", 1)))
        db.articleDao().replaceAll(listOf(article(2, "b", 2), article(3, "a", 1, listOf("vpn", "mail"))))
        db.articleDao().upsert(listOf(article(4, "c", 3)))

        // observeLatest(9999, 0) reads one large page from offset 0. The names come out a, b, c
        // because they follow the sort values 1, 2, 3, not the ids 3, 2, 4.
        val names = db.articleDao().observeLatest(9999, 0).first().map { it.name }
        assertEquals(listOf("a", "b", "c"), names)
        // The tag list is read back unchanged and in its original order.
        assertEquals(listOf("vpn", "mail"), db.articleDao().getById(3)!!.tags)
        assertNull(db.articleDao().getById(1))
    }

    @Test
    fun pushNotificationsAreKeptNewestFirstUntilRead() = runBlocking {
        val notifications = DbNotificationManager.FACTORY.create(context)
        try {
            val dao = notifications.notificationDao()
            dao.insert(Notification("Задача 1", "1", 1000, true, 0))
            dao.insert(Notification("Задача 2", null, 2000, true, 0))
            // Both inserted rows count as unread: 2 before markAllRead and 0 after it.
            assertEquals(2, dao.getUnreadCount().first())

            dao.markAllRead()

            assertEquals(0, dao.getUnreadCount().first())
            // getAll returns the row with time 2000 before the one with time 1000.
            assertEquals(listOf("Задача 2", "Задача 1"), dao.getAll().map { it.title })
        } finally {
            notifications.close()
        }
    }

    @Test
    fun clientFieldsAreReplacedPerClientOnly() = runBlocking {
        val dao = db.clientAdditionFieldsDao()
        // The third call replaces client 5's inn with ogrn, while client 6's kpp stays untouched.
        dao.replaceForClient(listOf(app.db.model.DbClientAdditionField("inn", "ИНН", 1, "1", false, 5)), 5)
        dao.replaceForClient(listOf(app.db.model.DbClientAdditionField("kpp", "КПП", 1, "2", false, 6)), 6)
        dao.replaceForClient(listOf(app.db.model.DbClientAdditionField("ogrn", "ОГРН", 2, "3", true, 5)), 5)

        assertEquals(listOf("ogrn"), dao.getByClientId(5).map { it.alias })
        assertEquals(listOf("kpp"), dao.getByClientId(6).map { it.alias })
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() = runBlocking {
        db.userDao().insert(User2(1, "A", "a", "p", "h", null))
        db.articleDao().upsert(listOf(article(1, "a", 1)))
        // clearAllTables runs on Dispatchers.IO because Room refuses to run it on the main thread.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { db.clearAllTables() }

        assertTrue(db.userDao().observeAll().first().isEmpty())
        assertTrue(db.articleDao().observeLatest(10, 0).first().isEmpty())
    }

    @Test
    fun aFileOfVersion18WithTheCurrentTablesPassesTheSchemaCheckAfterTheUpgrade() = runBlocking {
        // A database file left at version 18 whose tables already have the current shape: the upgrade
        // steps run and the schema check compares every table with the expected description.
        db.userDao().insert(User2(3, "Kept", "k", "p", "h", null))
        // Room's connection is closed first, so the raw SQLiteDatabase can set the file's version
        // to 18 while nothing else holds it.
        db.close()
        val file = context.getDatabasePath("intradesk_db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 18 }

        // Reopening through the factory finds version 18, so the upgrade steps and the schema
        // check run. The kept row shows that the data survived them.
        db = DbManager.FACTORY.create(context)

        assertEquals(listOf("Kept"), db.userDao().observeAll().first().map { it.fullName })
    }
}
