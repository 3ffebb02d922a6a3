package app.crop

class ModelJob (private val controller: CropController, private val newModel: e6.c_2, private val oldModel: e6.c_2?) : suspend (I7.C_2) -> Unit {

    override suspend operator fun invoke(scope: I7.C_2) {
        controller.updateModel(newModel, oldModel)
    }
}
