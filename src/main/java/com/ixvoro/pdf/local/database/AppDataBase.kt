package com.ixvoro.pdf.local.database

import V0.a_2
import android.content.Context
import androidx.room.h
import androidx.room.u_2
import com.ixvoro.pdf.AppApplication
import com.bumptech.glide.c_2

abstract class AppDataBase : u_2() {
    abstract fun fileInfoDao(): FileInfoDao
    abstract fun signatureItemDao(): SignatureItemDao

    companion object {
        @Volatile
        private var INSTANCE: AppDataBase? = null
        private val MIGRATION_2_3 = object : S0.a_2(2, 3) {
            override fun migrate(database: a_2) {
                database.y("CREATE TABLE IF NOT EXISTS t_signature_item (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, path TEXT NOT NULL, isSelect INTEGER NOT NULL DEFAULT 0, isDeleteSelect INTEGER NOT NULL DEFAULT 0)")
            }
        }
        
        fun newInstance(): AppDataBase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val context: Context = AppApplication.appContext
                    val instance = h.b(
                        c_2.e(),
                        AppDataBase::class.java,
                        "app_database"
                    ).apply {
                        l = false
                        m_3 = true
                        a(MIGRATION_2_3)
                    }.b()
                    INSTANCE = instance
                    instance
                }
            }
        }

    }
}
