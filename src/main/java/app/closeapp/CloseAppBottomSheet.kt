package app.closeapp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.miterio.chatbot.R
import com.miterio.chatbot.databinding.FragmentCloseAppBottomSheetBinding

class CloseAppBottomSheet :
    BaseHiltFragment<FragmentCloseAppBottomSheetBinding>() {

    /**
     * Every dialog created by this fragment uses this custom bottom sheet style.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    /**
     * Метод вызывается, когда представление создано.
     * Здесь устанавливаются слушатели событий и настраиваются элементы интерфейса.
     *
     * @param view Представление, созданное в методе [onCreateView].
     */
    override fun onViewCreated(view: View) {
        // Устанавливаем диалог как не отменяемый
        dialog?.setCancelable(false)

        // Настраиваем кнопку отмены
        binding.fcabsButtonCancel.setOnClickListener(DismissClickListener(this))

        // Настраиваем кнопку закрытия
        binding.fcabsButtonClose.setOnClickListener(CloseClickListener(this))

        // Устанавливаем обработчик показа диалога
        dialog?.setOnShowListener(CloseSheetOnShowListener())
    }

    /**
     * Вложенный класс для реализации интерфейса [Function3] и связывания представления.
     *
     * Этот класс используется для создания экземпляра [FragmentCloseAppBottomSheetBinding]
     * на основе предоставленного [LayoutInflater], [ViewGroup] родителя и флага привязки.
     *
     * @param layoutInflater [LayoutInflater], используемый для надувания макета.
     * @param parent [ViewGroup] родительского представления, в которое будет вставлен макет.
     * @param boolean Флаг, указывающий, следует ли добавлять макет в родительское представление.
     * @return Экземпляр [FragmentCloseAppBottomSheetBinding], представляющий связанный макет.
     */
    class BindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCloseAppBottomSheetBinding> {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup?,
            boolean: Boolean
        ): FragmentCloseAppBottomSheetBinding {
            // The layout is inflated unattached so the call returns the layout's own root rather
            // than the parent. Attaching is done by hand below.
            val view = layoutInflater.inflate(
                R.layout.fragment_close_app_bottom_sheet,
                parent,
                false
            )
            if (boolean) {
                // Asking to attach with a null parent throws NullPointerException.
                parent!!.addView(view)
            }
            val binding: FragmentCloseAppBottomSheetBinding
            // Each required child is checked in turn. The first missing id throws, naming its
            // resource.
            val fcabsButtonCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.fcabsButtonCancel)
            if (fcabsButtonCancel == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fcabsButtonCancel)))
            }
            val fcabsButtonClose = ViewBindings.findChildViewById<MaterialButton>(view, R.id.fcabsButtonClose)
            if (fcabsButtonClose == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fcabsButtonClose)))
            }
            // The layout root itself is the container, so it must be a ConstraintLayout.
            val fcabsContainer: ConstraintLayout = view as ConstraintLayout
            // The title must exist in the layout, but the binding keeps only the container and the
            // two buttons.
            val fcabsTextTitle = ViewBindings.findChildViewById<TextView>(view, R.id.fcabsTextTitle)
            if (fcabsTextTitle == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fcabsTextTitle)))
            }
            binding = FragmentCloseAppBottomSheetBinding(
                fcabsContainer,
                fcabsButtonCancel,
                fcabsButtonClose,
            )
            return binding
        }
    }

    /**
     * Метод для создания привязки представления.
     *
     * Этот метод используется для получения экземпляра [Function3], который будет использоваться
     * для привязки макета к представлению. В данном случае, метод возвращает экземпляр
     * класса [BindingInflater], который реализует интерфейс [Function3] и создает
     * [FragmentCloseAppBottomSheetBinding] из надутого макета.
     *
     * @return Экземпляр [Function3], используемый для привязки представления.
     */
    override fun createBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCloseAppBottomSheetBinding> =
        BindingInflater()
}
