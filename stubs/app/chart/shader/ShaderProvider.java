// Stands for Vico's DynamicShader (a line's shader) under the name LineSpec holds.
package app.chart.shader;

public interface ShaderProvider {
}
