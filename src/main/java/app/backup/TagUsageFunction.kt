/*
 * Does one of two unrelated things, chosen by variant. With 0, it adds one to the used counter of
 * the tag whose uid is value and returns Unit. With any other value, it builds a TextView whose
 * text colour is value.
 */
package app.backup

import android.content.Context
import android.widget.TextView
import androidx.sqlite.SQLiteConnection

class TagUsageFunction(val value: Int, val variant: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (variant) {
        0 -> {
                    // The increment is done in SQL, so no read is needed first. A uid with no
                    // matching row updates nothing and raises no error.
                    val _stmt = (input as SQLiteConnection).prepare("UPDATE tags SET used = used + 1 WHERE uid = ?")
                    try {
                        var _argIndex = 1
                        _stmt.bindLong(_argIndex, value.toLong())
                        _stmt.step()
                        Unit
                    } finally {
                        _stmt.close()
                    }
                }
        else -> {
                    // Here input must be a Context, not an SQLiteConnection.
                    val textView: TextView = TextView(input as Context, null)
                    textView.setTextColor(value)
                    textView
                }
    }
}
