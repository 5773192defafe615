/*
 * Holds a read-only list of TypeAttributeTranslator instances as a public property.
 */
package app.translator

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

class TranslatorHolder(val translators: List<TypeAttributeTranslator>)
