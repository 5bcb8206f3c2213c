package format

import com.google.android.material.slider.LabelFormatter
import java.util.Locale

/**
 * The speed slider's label, e.g. "1.5x". kind is the label kind the caller asks for; the speech
 * rate (3) is the only one.
 */
class SliderLabelFormatter(private val kind: Int) : LabelFormatter {
    override fun getFormattedValue(value: Float): String = String.format(Locale.US, "%.1fx", value)
}
