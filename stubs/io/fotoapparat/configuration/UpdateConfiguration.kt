// Stands for Fotoapparat's configuration update (here the flash mode).
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.selector.Selector

class UpdateConfiguration(val flashMode: Selector<Flash>? = null)
