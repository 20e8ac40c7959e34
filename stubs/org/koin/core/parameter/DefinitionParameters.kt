// Stand-in for Koin 2's name of the definition parameters, which Koin 3 (the version the build
// uses) calls ParametersHolder; the program's definitions are written against the old name.
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
