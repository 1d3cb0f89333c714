/*
 * Keeps player groups in two static maps that must agree: grupos maps a group id to its member
 * set, and jogadorParaGrupo maps each member back to that id. criarGrupo and adicionarAoGrupo
 * write both maps. removerDoGrupo clears both and deletes a group once it is empty.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GrupoProcedureProcedure {
  public static final Map<UUID, Set<UUID>> grupos = new HashMap<UUID, Set<UUID>>();
  public static final Map<UUID, UUID> jogadorParaGrupo = new HashMap<UUID, UUID>();
  public static boolean compartilhandoXP = false;
  public static UUID criarGrupo(UUID lider) {
    UUID grupoId = UUID.randomUUID();
    Set<UUID> membros = new HashSet<UUID>();
    membros.add(lider);
    grupos.put(grupoId, membros);
    jogadorParaGrupo.put(lider, grupoId);
    return grupoId;
  }

  /**
   * Returns false and changes nothing when grupoId is unknown, for example after its last member
   * has left.
   */
  public static boolean adicionarAoGrupo(UUID grupoId, UUID jogador) {
    if (grupos.containsKey(grupoId)) {
      grupos.get(grupoId).add(jogador);
      jogadorParaGrupo.put(jogador, grupoId);
      return true;
    }
    return false;
  }

  public static void removerDoGrupo(UUID jogador) {
    UUID grupoId = jogadorParaGrupo.get(jogador);
    if (grupoId != null) {
      Set<UUID> membros = grupos.get(grupoId);
      if (membros != null) {
        membros.remove(jogador);
        if (membros.isEmpty()) {
          grupos.remove(grupoId);
        }
      }
      jogadorParaGrupo.remove(jogador);
    }
  }

  /**
   * Returns the stored set itself, so changes made by the caller alter grupos. It returns null
   * when the player has no group.
   */
  public static Set<UUID> getMembrosGrupo(UUID jogador) {
    UUID grupoId = jogadorParaGrupo.get(jogador);
    if (grupoId != null) {
      return grupos.get(grupoId);
    }
    return null;
  }

  public static UUID getGrupoId(UUID jogador) {
    return jogadorParaGrupo.get(jogador);
  }
}
