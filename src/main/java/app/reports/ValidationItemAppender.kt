package app.reports

import com.obmero.fridgetagreader.data.entities.EmsValidation

// Publishes the current validation items with the new item appended.
class ValidationItemAppender(val owner: UsbValidationModel) : ((EmsValidation.Item?) -> Unit) {
    override fun invoke(p1: EmsValidation.Item?) {
        val items = (owner.statusFlow.getValue() as List<EmsValidation.Item>?)?.toMutableList()
            ?: mutableListOf()
        items.add(p1!!)
        owner.statusFlow.onNext(items.toList())
    }
}
