/*
 * Adds nothing to TypeSystemContext; it only names that context separately.
 */
package types.model

interface ClassicTypeSystemContext : TypeSystemContext
