// Stand-in for Koin's ParametersHolder under another name (parameters.ParametersHolder).
package parameters

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
