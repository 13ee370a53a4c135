/*
 * Contract for producing a resource from another resource under the given load options.
 */
package app.buffer;

import load.LoadOptions;

import resource.ResourceWrapper;

public interface Transformer {
    ResourceWrapper transform(ResourceWrapper resource, LoadOptions options);
}
