// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_files_operate
// (kotlinx.android.synthetic.main.activity_files_operate), whose compiler plugin this build lacks: each bare view
// name that FilesOperateActivity.kt uses, as an Activity property that finds the view of the same id.
package kotlinx.android.synthetic.main.activity_files_operate

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.R

val Activity.activity_files_operate_back: TextView get() = findViewById(R.id.activity_files_operate_back)
val Activity.activity_files_operate_check: TextView get() = findViewById(R.id.activity_files_operate_check)
val Activity.activity_files_operate_delete: TextView get() = findViewById(R.id.activity_files_operate_delete)
val Activity.activity_files_operate_fenxiang: TextView get() = findViewById(R.id.activity_files_operate_fenxiang)
val Activity.activity_files_operate_rv: RecyclerView get() = findViewById(R.id.activity_files_operate_rv)
val Activity.layout_status_height: View get() = findViewById(R.id.layout_status_height)
