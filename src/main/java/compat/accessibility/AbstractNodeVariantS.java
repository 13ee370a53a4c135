package compat.accessibility;

/**
 * Declares no members; it only adds a distinct abstract type under NodeVariantBase.
 */
public abstract class AbstractNodeVariantS extends NodeVariantBase {
}
