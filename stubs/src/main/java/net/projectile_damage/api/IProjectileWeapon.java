// Stand-in for Projectile Damage's IProjectileWeapon: marks the ranged weapons (bows, crossbows) it gives projectile damage.
package net.projectile_damage.api;

public interface IProjectileWeapon {
}
