// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_pdf_split
// (kotlinx.android.synthetic.main.activity_pdf_split), whose compiler plugin this build lacks: each bare view
// name that PdfSplitActivity.kt uses, as an Activity property that finds the view of the same id.
package kotlinx.android.synthetic.main.activity_pdf_split

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yinleme.zhuanzhuandashi.R

val Activity.activity_pdf_split_back: ImageView get() = findViewById(R.id.activity_pdf_split_back)
val Activity.activity_pdf_split_bottom_radiogro: RadioGroup get() = findViewById(R.id.activity_pdf_split_bottom_radiogro)
val Activity.activity_pdf_split_hint: TextView get() = findViewById(R.id.activity_pdf_split_hint)
val Activity.activity_pdf_split_image: ImageView get() = findViewById(R.id.activity_pdf_split_image)
val Activity.activity_pdf_split_name: TextView get() = findViewById(R.id.activity_pdf_split_name)
val Activity.activity_pdf_split_ok: TextView get() = findViewById(R.id.activity_pdf_split_ok)
val Activity.activity_pdf_split_redown: TextView get() = findViewById(R.id.activity_pdf_split_redown)
val Activity.activity_pdf_split_rv: RecyclerView get() = findViewById(R.id.activity_pdf_split_rv)
val Activity.activity_pdf_split_size: TextView get() = findViewById(R.id.activity_pdf_split_size)
val Activity.activity_pdf_split_title: TextView get() = findViewById(R.id.activity_pdf_split_title)
val Activity.activity_pdf_split_top_radiogro: RadioGroup get() = findViewById(R.id.activity_pdf_split_top_radiogro)
val Activity.activity_pdf_split_yemaedit: EditText get() = findViewById(R.id.activity_pdf_split_yemaedit)
val Activity.layout_status_height: View get() = findViewById(R.id.layout_status_height)
