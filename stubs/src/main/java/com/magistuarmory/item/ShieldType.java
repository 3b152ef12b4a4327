// Stand-in for Epic Knights' ShieldType: a shield kind.
package com.magistuarmory.item;

public class ShieldType {
}
