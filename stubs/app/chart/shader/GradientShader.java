// Stands for Vico's gradient shader under the name LineSpec sizes: the size it spans, set by LineSpec.setShaderSize.
package app.chart.shader;

public class GradientShader implements ShaderProvider {
    public float size;
}
