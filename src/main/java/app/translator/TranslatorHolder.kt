package app.translator

import kotlin.reflect.jvm.internal.impl.types.v0_2

/**
 * Holds the given translators list as passed in.
 */
class TranslatorHolder(val translators: List<v0_2>)
