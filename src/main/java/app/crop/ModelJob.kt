/*
 * Ignores its scope and runs the controller's updateModel with the stored new and previous models.
 */
package app.crop

class ModelJob (private val controller: CropController, private val newModel: e6.c_2, private val oldModel: e6.c_2?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        controller.updateModel(newModel, oldModel)
    }
}
