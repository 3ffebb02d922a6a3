// Stand-in for Compose's ShaderBrush state holder (the brush's size state and the shader it makes) that AppContextCallback kind 1 reads.
package brush

import androidx.compose.runtime.mutableStateOf

class ShaderBrushHolder(val shaderSource: ShaderSource) {
    val sizeState = mutableStateOf<Any?>(geometry.PackedSize(geometry.PackedSize.UNSPECIFIED))
}

fun interface ShaderSource {
    fun createShader(packedSize: Long): android.graphics.Shader
}
