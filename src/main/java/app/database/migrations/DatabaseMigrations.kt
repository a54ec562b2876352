package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The upgrade steps of DbManager's file, version 1 to 19, one per version. This tree holds only the
 * current schema (version 19, written by DbManager_Impl), not the schemas of the older versions, so
 * no step knows what to alter: each one keeps the file as it is, and DbManager_Impl's schema check
 * then reports a file from an older version whose tables differ.
 */
object DatabaseMigrations {
    private class Step(from: Int) : Migration(from, from + 1) {
        override fun migrate(db: SupportSQLiteDatabase) {
        }
    }

    val migration1To2: Migration = Step(1)

    val migration2To3: Migration = Step(2)

    val migration3To4: Migration = Step(3)

    val migration4To5: Migration = Step(4)

    val migration5To6: Migration = Step(5)

    val migration6To7: Migration = Step(6)

    val migration7To8: Migration = Step(7)

    val migration8To9: Migration = Step(8)

    val migration9To10: Migration = Step(9)

    val migration10To11: Migration = Step(10)

    val migration11To12: Migration = Step(11)

    val migration12To13: Migration = Step(12)

    val migration13To14: Migration = Step(13)

    val migration14To15: Migration = Step(14)

    val migration15To16: Migration = Step(15)

    val migration16To17: Migration = Step(16)

    val migration17To18: Migration = Step(17)

    val migration18To19: Migration = Step(18)
}
