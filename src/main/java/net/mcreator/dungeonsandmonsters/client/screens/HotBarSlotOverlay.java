/*
 * Tracks which of nine overlay slots each ability occupies on the client, and draws those slots
 * with their ability icons near the bottom of the screen on every GUI frame. The public toggle
 * methods are the entry points. Each one passes a shared 300 ms debounce and then calls a private
 * add method, which claims the lowest free slot, or a remove method, which frees that slot again.
 * All state is static: the SLOT_OCCUPIED array plus one index per ability, where -1 means not
 * placed. The render handler and the isXInSlotN queries only read that state.
 */
package net.mcreator.dungeonsandmonsters.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered as a client-only event subscriber, so the event bus calls the static eventHandler
 * below. Every field and method is static, so there is a single slot layout per client and the
 * class is never instantiated.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class HotBarSlotOverlay {

    // Background images for the slots, drawn left to right in array order. eventHandler loops over
    // this array's length, so it fixes how many slots are drawn. It must stay the same length as
    // SLOT_OCCUPIED, or an add method could place an ability in a slot that is never drawn.
    private static final ResourceLocation[] SLOT_TEXTURES = {
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot1.png"),
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot2.png"),
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot3.png"),
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot4.png"),
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot5.png"),
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot6.png"),
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot7.png"),
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot8.png"),
            new ResourceLocation("dungeons_and_monsters:textures/screens/slot9.png")
    };

    // Drawn over the slot held in fireSlotIndex. The file is speedhabilidade.png, which lines up
    // with the isSpeedHabilidadeInSlotN queries, since they also read fireSlotIndex.
    private static final ResourceLocation FIRE_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/speedhabilidade.png");
    // Drawn over the slot held in mistyStepSlotIndex. The file is fogo.png, and the isFogoInSlotN
    // queries read that same index.
    private static final ResourceLocation MISTY_STEP_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/fogo.png");
    // Each texture from here on pairs with the slot index field of the same stem. eventHandler
    // draws it only when that index equals the slot being drawn.
    private static final ResourceLocation DIVINE_BOLT_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/divinebolt.png");
    private static final ResourceLocation HEALING_BLAST_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/healingblast.png");
    private static final ResourceLocation DIVINE_SMITE_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/divinesmite.png");
    private static final ResourceLocation CUT_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/cut.png");
    private static final ResourceLocation RAGE_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/rage.png");
    private static final ResourceLocation SLASH_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/slash.png");

    private static final ResourceLocation SUMMON_WOLF_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/summonwolf.png");
    private static final ResourceLocation CRESCER_ESPINHOS_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/crescerespinhos.png");
    private static final ResourceLocation SARAIVADA_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/saraivada.png");
    private static final ResourceLocation EXPLOSIVE_SHOT_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/explosiveshot.png");

    private static final ResourceLocation ESCUDO_ARCANO_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/escudoarcano.png");

    private static final ResourceLocation ESCUDO_MAGICO_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/escudomagico.png");

    private static final ResourceLocation CONE_ELETRICO_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/coneeletrico.png");
    private static final ResourceLocation METEORO_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/meteoro.png");

    private static final ResourceLocation LABAREDA_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/labareda.png");
    private static final ResourceLocation BOLADEFOGO_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/boladefogo.png");
    private static final ResourceLocation MURALHADEFOGO_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/muralhadefogo.png");

    // Entry i is true while some ability holds slot i. Add methods set an entry and remove methods
    // clear it, so an entry is true exactly when one ability's index field holds i. That is what
    // keeps two abilities out of the same slot. Every entry starts false, so all nine slots begin
    // free.
    private static final boolean[] SLOT_OCCUPIED = new boolean[9];

    // Slot of the ability drawn with FIRE_TEXTURE, or -1 when it is not placed. Since -1 never
    // equals a loop index in eventHandler, nothing is drawn for it, and every
    // isSpeedHabilidadeInSlotN then returns false.
    private static int fireSlotIndex = -1;
    private static int mistyStepSlotIndex = -1;
    private static int divineBoltSlotIndex = -1;
    private static int healingBlastSlotIndex = -1;
    private static int divineSmiteSlotIndex = -1;
    private static int cutSlotIndex = -1;
    private static int rageSlotIndex = -1;
    private static int slashSlotIndex = -1;

    // Same convention as the fields above: a value of 0 to 8 while placed, -1 otherwise. These
    // fields are private and written only by their own add and remove methods.
    private static int summonWolfSlotIndex = -1;
    private static int crescerEspinhosSlotIndex = -1;
    private static int saraivadaSlotIndex = -1;
    private static int explosiveShotSlotIndex = -1;

    private static int escudoArcanoSlotIndex = -1;

    private static int escudoMagicoSlotIndex = -1;

    private static int coneEletricoSlotIndex = -1;
    private static int meteoroSlotIndex = -1;

    // These three indices can also be reset from outside the class, through their public remove
    // methods further down.
    private static int labaredaSlotIndex = -1;
    private static int boladeFogoSlotIndex = -1;
    private static int muralhadeFogoSlotIndex = -1;

    // Shared by all toggles: a toggle within 300 ms of the previous one is ignored
    private static long lastToggleTime = 0;

    // Flips the FIRE_TEXTURE ability: when unplaced it claims the first free slot, otherwise its
    // slot is freed. The gap is measured against lastToggleTime, which every toggle shares. A call
    // at t=1000 after one at t=800 (200 ms apart) does nothing, while t=1101 after t=800 (301 ms)
    // goes through. Exactly 300 ms apart is still rejected because the test is strictly
    // greater-than.
    public static void toggleFuriousSpeed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            // The timestamp is stored before the add or remove runs. A toggle that finds every
            // slot full therefore still opens a fresh 300 ms window.
            lastToggleTime = currentTime;
            if (fireSlotIndex == -1) {
                addFireToSlot();
            } else {
                removeFire();
            }
        }
    }

    // Same debounce and flip as toggleFuriousSpeed, applied to mistyStepSlotIndex. A call within
    // 300 ms of any earlier toggle is dropped, including toggles of other abilities, not just this
    // one.
    public static void toggleMistyStep() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (mistyStepSlotIndex == -1) {
                addMistyStepToSlot();
            } else {
                removeMistyStep();
            }
        }
    }

    // Moves divineBoltSlotIndex between a claimed slot and -1. Two toggles in quick succession of
    // different abilities still trip the shared 300 ms gate, so the second one is lost.
    public static void toggleDivineBolt() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (divineBoltSlotIndex == -1) {
                addDivineBoltToSlot();
            } else {
                removeDivineBolt();
            }
        }
    }

    // Places or removes the healing blast icon. The index is the only thing checked, so a toggle
    // that previously failed on a full row will try to place it again.
    public static void toggleHealingBlast() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (healingBlastSlotIndex == -1) {
                addHealingBlastToSlot();
            } else {
                removeHealingBlast();
            }
        }
    }

    // Debounced flip for divineSmiteSlotIndex. Placing takes the lowest free slot at that moment,
    // so the slot an ability lands in depends on what else is placed.
    public static void toggleDivineSmite() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (divineSmiteSlotIndex == -1) {
                addDivineSmiteToSlot();
            } else {
                removeDivineSmite();
            }
        }
    }

    // Debounced flip for cutSlotIndex. Removing frees the slot immediately, and the next ability
    // added may reuse that slot.
    public static void toggleCut() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (cutSlotIndex == -1) {
                addCutToSlot();
            } else {
                removeCut();
            }
        }
    }

    // Debounced flip for rageSlotIndex. The clock is System.currentTimeMillis, so a backwards
    // change of the system clock makes the difference negative, and toggles are ignored until it
    // again exceeds 300.
    public static void toggleRage() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (rageSlotIndex == -1) {
                addRageToSlot();
            } else {
                removeRage();
            }
        }
    }

    // Debounced flip for slashSlotIndex, with the same add-if-absent, remove-if-present rule as
    // the other toggles.
    public static void toggleSlash() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (slashSlotIndex == -1) {
                addSlashToSlot();
            } else {
                removeSlash();
            }
        }
    }

    // Debounced flip for summonWolfSlotIndex. With eight slots already taken, this claims the
    // ninth (index 8); with nine taken it changes nothing but the timestamp.
    public static void toggleSummonWolf() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (summonWolfSlotIndex == -1) {
                addSummonWolfToSlot();
            } else {
                removeSummonWolf();
            }
        }
    }

    // Debounced flip for crescerEspinhosSlotIndex, gated by the same lastToggleTime as every other
    // ability.
    public static void toggleCrescerEspinhos() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (crescerEspinhosSlotIndex == -1) {
                addCrescerEspinhosToSlot();
            } else {
                removeCrescerEspinhos();
            }
        }
    }

    // Debounced flip for saraivadaSlotIndex. If several abilities are toggled on in order with at
    // least 300 ms between calls, they fill slots 0, 1, 2 and so on in that order.
    public static void toggleSaraivada() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (saraivadaSlotIndex == -1) {
                addSaraivadaToSlot();
            } else {
                removeSaraivada();
            }
        }
    }

    // Debounced flip for explosiveShotSlotIndex, using the shared 300 ms gate.
    public static void toggleExplosiveShot() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (explosiveShotSlotIndex == -1) {
                addExplosiveShotToSlot();
            } else {
                removeExplosiveShot();
            }
        }
    }

    // Debounced flip for escudoArcanoSlotIndex. Removing it leaves a gap that the next added
    // ability fills before any later slot.
    public static void toggleEscudoArcano() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (escudoArcanoSlotIndex == -1) {
                addEscudoArcanoToSlot();
            } else {
                removeEscudoArcano();
            }
        }
    }

    // Debounced flip for escudoMagicoSlotIndex, following the same pattern.
    public static void toggleEscudoMagico() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (escudoMagicoSlotIndex == -1) {
                addEscudoMagicoToSlot();
            } else {
                removeEscudoMagico();
            }
        }
    }

    // Debounced flip for coneEletricoSlotIndex, following the same pattern.
    public static void toggleConeEletrico() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (coneEletricoSlotIndex == -1) {
                addConeEletricoToSlot();
            } else {
                removeConeEletrico();
            }
        }
    }

    // Debounced flip for meteoroSlotIndex, following the same pattern.
    public static void toggleMeteoro() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (meteoroSlotIndex == -1) {
                addMeteoroToSlot();
            } else {
                removeMeteoro();
            }
        }
    }

    // Debounced flip for labaredaSlotIndex. This ability can also be cleared through the public
    // removeLabareda, which skips the debounce.
    public static void toggleLabareda() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (labaredaSlotIndex == -1) {
                addLabaredaToSlot();
            } else {
                removeLabareda();
            }
        }
    }

    // Debounced flip for boladeFogoSlotIndex. Its remove method is public too, so outside code may
    // already have freed the slot before this runs.
    public static void toggleBolaDeFogo() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (boladeFogoSlotIndex == -1) {
                addBolaDeFogoToSlot();
            } else {
                removeBolaDeFogo();
            }
        }
    }
    // Debounced flip for muralhadeFogoSlotIndex. The add path here is private, but removal is also
    // exposed publicly.
    public static void toggleMuralhaDeFogo() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastToggleTime > 300) {
            lastToggleTime = currentTime;
            if (muralhadeFogoSlotIndex == -1) {
                addMuralhaDeFogoToSlot();
            } else {
                removeMuralhaDeFogo();
            }
        }
    }

    // Scans from slot 0 upward and claims the first false entry, so the leftmost gap fills first:
    // with slots 0 and 2 taken, fire goes to slot 1. If all nine are taken, the loop finds nothing
    // and fireSlotIndex stays -1. The break stops one ability from claiming more than one slot.
    private static void addFireToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                fireSlotIndex = i;
                break;
            }
        }
    }

    // The -1 guard keeps SLOT_OCCUPIED from being indexed with -1, which would throw
    // ArrayIndexOutOfBoundsException. The flag is cleared using the old index before that index is
    // reset.
    private static void removeFire() {
        if (fireSlotIndex != -1) {
            SLOT_OCCUPIED[fireSlotIndex] = false;
            fireSlotIndex = -1;
        }
    }

    // Claims the lowest free slot for mistyStepSlotIndex. A full row leaves the index at -1.
    private static void addMistyStepToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                mistyStepSlotIndex = i;
                break;
            }
        }
    }

    // Frees mistyStep's slot. Calling it when the ability is already unplaced does nothing.
    private static void removeMistyStep() {
        if (mistyStepSlotIndex != -1) {
            SLOT_OCCUPIED[mistyStepSlotIndex] = false;
            mistyStepSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for divineBoltSlotIndex.
    private static void addDivineBoltToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                divineBoltSlotIndex = i;
                break;
            }
        }
    }

    // Clears divine bolt's occupied flag, then marks it unplaced.
    private static void removeDivineBolt() {
        if (divineBoltSlotIndex != -1) {
            SLOT_OCCUPIED[divineBoltSlotIndex] = false;
            divineBoltSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for healingBlastSlotIndex. It only runs from the toggle when the
    // index is -1, so an ability never holds two slots.
    private static void addHealingBlastToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                healingBlastSlotIndex = i;
                break;
            }
        }
    }

    // Frees the healing blast slot so the next add can take it.
    private static void removeHealingBlast() {
        if (healingBlastSlotIndex != -1) {
            SLOT_OCCUPIED[healingBlastSlotIndex] = false;
            healingBlastSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for divineSmiteSlotIndex.
    private static void addDivineSmiteToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                divineSmiteSlotIndex = i;
                break;
            }
        }
    }

    // Frees the divine smite slot, guarded against the -1 state.
    private static void removeDivineSmite() {
        if (divineSmiteSlotIndex != -1) {
            SLOT_OCCUPIED[divineSmiteSlotIndex] = false;
            divineSmiteSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for cutSlotIndex.
    private static void addCutToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                cutSlotIndex = i;
                break;
            }
        }
    }

    // Frees the cut slot, guarded against the -1 state.
    private static void removeCut() {
        if (cutSlotIndex != -1) {
            SLOT_OCCUPIED[cutSlotIndex] = false;
            cutSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for rageSlotIndex.
    private static void addRageToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                rageSlotIndex = i;
                break;
            }
        }
    }

    // Frees the rage slot, guarded against the -1 state.
    private static void removeRage() {
        if (rageSlotIndex != -1) {
            SLOT_OCCUPIED[rageSlotIndex] = false;
            rageSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for slashSlotIndex.
    private static void addSlashToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                slashSlotIndex = i;
                break;
            }
        }
    }

    // Frees the slash slot, guarded against the -1 state.
    private static void removeSlash() {
        if (slashSlotIndex != -1) {
            SLOT_OCCUPIED[slashSlotIndex] = false;
            slashSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for summonWolfSlotIndex.
    private static void addSummonWolfToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                summonWolfSlotIndex = i;
                break;
            }
        }
    }

    // Frees the summon wolf slot, guarded against the -1 state.
    private static void removeSummonWolf() {
        if (summonWolfSlotIndex != -1) {
            SLOT_OCCUPIED[summonWolfSlotIndex] = false;
            summonWolfSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for crescerEspinhosSlotIndex.
    private static void addCrescerEspinhosToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                crescerEspinhosSlotIndex = i;
                break;
            }
        }
    }

    // Frees the crescer espinhos slot, guarded against the -1 state.
    private static void removeCrescerEspinhos() {
        if (crescerEspinhosSlotIndex != -1) {
            SLOT_OCCUPIED[crescerEspinhosSlotIndex] = false;
            crescerEspinhosSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for saraivadaSlotIndex.
    private static void addSaraivadaToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                saraivadaSlotIndex = i;
                break;
            }
        }
    }

    // Frees the saraivada slot, guarded against the -1 state.
    private static void removeSaraivada() {
        if (saraivadaSlotIndex != -1) {
            SLOT_OCCUPIED[saraivadaSlotIndex] = false;
            saraivadaSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for explosiveShotSlotIndex.
    private static void addExplosiveShotToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                explosiveShotSlotIndex = i;
                break;
            }
        }
    }

    // Frees the explosive shot slot, guarded against the -1 state.
    private static void removeExplosiveShot() {
        if (explosiveShotSlotIndex != -1) {
            SLOT_OCCUPIED[explosiveShotSlotIndex] = false;
            explosiveShotSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for escudoArcanoSlotIndex.
    private static void addEscudoArcanoToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                escudoArcanoSlotIndex = i;
                break;
            }
        }
    }

    // Frees the escudo arcano slot, guarded against the -1 state.
    private static void removeEscudoArcano() {
        if (escudoArcanoSlotIndex != -1) {
            SLOT_OCCUPIED[escudoArcanoSlotIndex] = false;
            escudoArcanoSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for escudoMagicoSlotIndex.
    private static void addEscudoMagicoToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                escudoMagicoSlotIndex = i;
                break;
            }
        }
    }

    // Frees the escudo magico slot, guarded against the -1 state.
    private static void removeEscudoMagico() {
        if (escudoMagicoSlotIndex != -1) {
            SLOT_OCCUPIED[escudoMagicoSlotIndex] = false;
            escudoMagicoSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for coneEletricoSlotIndex.
    private static void addConeEletricoToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                coneEletricoSlotIndex = i;
                break;
            }
        }
    }

    // Frees the cone eletrico slot, guarded against the -1 state.
    private static void removeConeEletrico() {
        if (coneEletricoSlotIndex != -1) {
            SLOT_OCCUPIED[coneEletricoSlotIndex] = false;
            coneEletricoSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for meteoroSlotIndex.
    private static void addMeteoroToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                meteoroSlotIndex = i;
                break;
            }
        }
    }

    // Frees the meteoro slot, guarded against the -1 state.
    private static void removeMeteoro() {
        if (meteoroSlotIndex != -1) {
            SLOT_OCCUPIED[meteoroSlotIndex] = false;
            meteoroSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for labaredaSlotIndex.
    private static void addLabaredaToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                labaredaSlotIndex = i;
                break;
            }
        }
    }

    // Public, so other code can free the labareda slot directly. This path skips the debounce and
    // leaves lastToggleTime unchanged. A repeated call is harmless because the -1 guard turns it
    // into a no-op.
    public static void removeLabareda() {
        if (labaredaSlotIndex != -1) {
            SLOT_OCCUPIED[labaredaSlotIndex] = false;
            labaredaSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for boladeFogoSlotIndex.
    private static void addBolaDeFogoToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                boladeFogoSlotIndex = i;
                break;
            }
        }
    }

    // Public removal for bola de fogo with the same guard. Afterwards the next toggle will place
    // the ability again rather than remove it.
    public static void removeBolaDeFogo() {
        if (boladeFogoSlotIndex != -1) {
            SLOT_OCCUPIED[boladeFogoSlotIndex] = false;
            boladeFogoSlotIndex = -1;
        }
    }

    // Lowest-free-slot claim for muralhadeFogoSlotIndex.
    private static void addMuralhaDeFogoToSlot() {
        for (int i = 0; i < SLOT_OCCUPIED.length; i++) {
            if (!SLOT_OCCUPIED[i]) {
                SLOT_OCCUPIED[i] = true;
                muralhadeFogoSlotIndex = i;
                break;
            }
        }
    }

    // Public removal for muralha de fogo. It frees the slot and resets the index, so the icon
    // disappears on the next frame.
    public static void removeMuralhaDeFogo() {
        if (muralhadeFogoSlotIndex != -1) {
            SLOT_OCCUPIED[muralhadeFogoSlotIndex] = false;
            muralhadeFogoSlotIndex = -1;
        }
    }

    // Called on each GUI render event, in the Pre phase. It reads the window size, stops when
    // there is no local player, and sets up blending. It then draws the row of slot backgrounds,
    // puts each placed ability's icon on its slot, and finally restores render state.
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        Player entity = Minecraft.m_91087_().f_91074_;
        // This return comes before any RenderSystem change, so nothing needs restoring on this
        // path.
        if (entity == null) return;

        // Depth testing and depth writes are turned off so these flat quads draw regardless of
        // depth and leave the depth buffer untouched.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Colour uses source-alpha blending, so transparent texture pixels let what is underneath
        // show through. The alpha channel takes the source value as-is (ONE, ZERO).
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        // A white, fully opaque tint draws the textures in their own colours.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // Centres a 182-pixel-wide row: the ninth slot starts at startX + 8*20 and ends 22 later,
        // at startX + 182. For w = 480, startX is 149 and the last slot spans 309 to 331, which is
        // 240 - 91 to 240 + 91.
        int startX = w / 2 - 91;
        // The row's top sits 43 pixels above the bottom edge, and its 22-pixel height ends 21
        // pixels above it. For h = 270 the row covers 227 to 249.
        int startY = h - 43;

        int slotWidth = 22;
        int slotHeight = 22;
        // The step is 2 less than slotWidth, so neighbouring slots overlap by 2 pixels.
        int spacing = 20;

        for (int i = 0; i < SLOT_TEXTURES.length; i++) {
            int slotX = startX + i * spacing;

            // The background goes first so any icon for this slot lands on top of it. The 22x22
            // size is passed for both size argument pairs.
            event.getGuiGraphics().m_280163_(SLOT_TEXTURES[i], slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);

            // Each check compares one ability's index with i. Unplaced abilities (-1) never match,
            // and since the add methods only claim free slots, at most one icon is drawn per slot.
            if (fireSlotIndex == i) {
                // The icon uses the same position and size as the background, so it sits exactly
                // over it.
                event.getGuiGraphics().m_280163_(FIRE_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (mistyStepSlotIndex == i) {
                event.getGuiGraphics().m_280163_(MISTY_STEP_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (divineBoltSlotIndex == i) {
                event.getGuiGraphics().m_280163_(DIVINE_BOLT_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (healingBlastSlotIndex == i) {
                event.getGuiGraphics().m_280163_(HEALING_BLAST_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (divineSmiteSlotIndex == i) {
                event.getGuiGraphics().m_280163_(DIVINE_SMITE_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (cutSlotIndex == i) {
                event.getGuiGraphics().m_280163_(CUT_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (rageSlotIndex == i) {
                event.getGuiGraphics().m_280163_(RAGE_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (slashSlotIndex == i) {
                event.getGuiGraphics().m_280163_(SLASH_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            // Abilities are checked in a fixed order. That order only decides draw order if two
            // indices ever hold the same slot, which the add and remove methods prevent.
            if (summonWolfSlotIndex == i) {
                event.getGuiGraphics().m_280163_(SUMMON_WOLF_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (crescerEspinhosSlotIndex == i) {
                event.getGuiGraphics().m_280163_(CRESCER_ESPINHOS_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (saraivadaSlotIndex == i) {
                event.getGuiGraphics().m_280163_(SARAIVADA_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (explosiveShotSlotIndex == i) {
                event.getGuiGraphics().m_280163_(EXPLOSIVE_SHOT_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (escudoArcanoSlotIndex == i) {
                event.getGuiGraphics().m_280163_(ESCUDO_ARCANO_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (escudoMagicoSlotIndex == i) {
                event.getGuiGraphics().m_280163_(ESCUDO_MAGICO_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (coneEletricoSlotIndex == i) {
                event.getGuiGraphics().m_280163_(CONE_ELETRICO_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (meteoroSlotIndex == i) {
                event.getGuiGraphics().m_280163_(METEORO_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (labaredaSlotIndex == i) {
                event.getGuiGraphics().m_280163_(LABAREDA_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (boladeFogoSlotIndex == i) {
                event.getGuiGraphics().m_280163_(BOLADEFOGO_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
            if (muralhadeFogoSlotIndex == i) {
                event.getGuiGraphics().m_280163_(MURALHADEFOGO_TEXTURE, slotX, startY, 0.0f, 0.0f, slotWidth, slotHeight, slotWidth, slotHeight);
            }
        }

        // Undoes the setup above: depth writes back on, default blend function, depth test on,
        // blending off, white tint. Later rendering in the frame then does not inherit this
        // overlay's state.
        RenderSystem.depthMask(true);
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    // Slot numbers in these names are 1-based while indices are 0-based, so
    // isSpeedHabilidadeInSlot1 is true when fireSlotIndex is 0. Every query returns false while
    // the ability is unplaced, because -1 matches no slot number.
    public static boolean isSpeedHabilidadeInSlot1() { return fireSlotIndex == 0; }
    public static boolean isSpeedHabilidadeInSlot2() { return fireSlotIndex == 1; }
    public static boolean isSpeedHabilidadeInSlot3() { return fireSlotIndex == 2; }
    public static boolean isSpeedHabilidadeInSlot4() { return fireSlotIndex == 3; }
    public static boolean isSpeedHabilidadeInSlot5() { return fireSlotIndex == 4; }
    public static boolean isSpeedHabilidadeInSlot6() { return fireSlotIndex == 5; }
    public static boolean isSpeedHabilidadeInSlot7() { return fireSlotIndex == 6; }
    public static boolean isSpeedHabilidadeInSlot8() { return fireSlotIndex == 7; }
    public static boolean isSpeedHabilidadeInSlot9() { return fireSlotIndex == 8; }

    // These read mistyStepSlotIndex, the field drawn with MISTY_STEP_TEXTURE. At most one of the
    // nine can be true at a time.
    public static boolean isFogoInSlot1() { return mistyStepSlotIndex == 0; }
    public static boolean isFogoInSlot2() { return mistyStepSlotIndex == 1; }
    public static boolean isFogoInSlot3() { return mistyStepSlotIndex == 2; }
    public static boolean isFogoInSlot4() { return mistyStepSlotIndex == 3; }
    public static boolean isFogoInSlot5() { return mistyStepSlotIndex == 4; }
    public static boolean isFogoInSlot6() { return mistyStepSlotIndex == 5; }
    public static boolean isFogoInSlot7() { return mistyStepSlotIndex == 6; }
    public static boolean isFogoInSlot8() { return mistyStepSlotIndex == 7; }
    public static boolean isFogoInSlot9() { return mistyStepSlotIndex == 8; }

    // Since divineBoltSlotIndex holds a single value, no more than one of these returns true. All
    // nine are false at -1.
    public static boolean isDivineBoltInSlot1() { return divineBoltSlotIndex == 0; }
    public static boolean isDivineBoltInSlot2() { return divineBoltSlotIndex == 1; }
    public static boolean isDivineBoltInSlot3() { return divineBoltSlotIndex == 2; }
    public static boolean isDivineBoltInSlot4() { return divineBoltSlotIndex == 3; }
    public static boolean isDivineBoltInSlot5() { return divineBoltSlotIndex == 4; }
    public static boolean isDivineBoltInSlot6() { return divineBoltSlotIndex == 5; }
    public static boolean isDivineBoltInSlot7() { return divineBoltSlotIndex == 6; }
    public static boolean isDivineBoltInSlot8() { return divineBoltSlotIndex == 7; }
    public static boolean isDivineBoltInSlot9() { return divineBoltSlotIndex == 8; }

    // Same 1-based mapping for healingBlastSlotIndex: Slot9 is true for index 8, the rightmost
    // slot drawn.
    public static boolean isHealingBlastInSlot1() { return healingBlastSlotIndex == 0; }
    public static boolean isHealingBlastInSlot2() { return healingBlastSlotIndex == 1; }
    public static boolean isHealingBlastInSlot3() { return healingBlastSlotIndex == 2; }
    public static boolean isHealingBlastInSlot4() { return healingBlastSlotIndex == 3; }
    public static boolean isHealingBlastInSlot5() { return healingBlastSlotIndex == 4; }
    public static boolean isHealingBlastInSlot6() { return healingBlastSlotIndex == 5; }
    public static boolean isHealingBlastInSlot7() { return healingBlastSlotIndex == 6; }
    public static boolean isHealingBlastInSlot8() { return healingBlastSlotIndex == 7; }
    public static boolean isHealingBlastInSlot9() { return healingBlastSlotIndex == 8; }

    // Same mapping for divineSmiteSlotIndex. The answer can change after any toggle, because
    // placement depends on which slots are free.
    public static boolean isDivineSmiteInSlot1() { return divineSmiteSlotIndex == 0; }
    public static boolean isDivineSmiteInSlot2() { return divineSmiteSlotIndex == 1; }
    public static boolean isDivineSmiteInSlot3() { return divineSmiteSlotIndex == 2; }
    public static boolean isDivineSmiteInSlot4() { return divineSmiteSlotIndex == 3; }
    public static boolean isDivineSmiteInSlot5() { return divineSmiteSlotIndex == 4; }
    public static boolean isDivineSmiteInSlot6() { return divineSmiteSlotIndex == 5; }
    public static boolean isDivineSmiteInSlot7() { return divineSmiteSlotIndex == 6; }
    public static boolean isDivineSmiteInSlot8() { return divineSmiteSlotIndex == 7; }
    public static boolean isDivineSmiteInSlot9() { return divineSmiteSlotIndex == 8; }

    // Same mapping for cutSlotIndex.
    public static boolean isCutInSlot1() { return cutSlotIndex == 0; }
    public static boolean isCutInSlot2() { return cutSlotIndex == 1; }
    public static boolean isCutInSlot3() { return cutSlotIndex == 2; }
    public static boolean isCutInSlot4() { return cutSlotIndex == 3; }
    public static boolean isCutInSlot5() { return cutSlotIndex == 4; }
    public static boolean isCutInSlot6() { return cutSlotIndex == 5; }
    public static boolean isCutInSlot7() { return cutSlotIndex == 6; }
    public static boolean isCutInSlot8() { return cutSlotIndex == 7; }
    public static boolean isCutInSlot9() { return cutSlotIndex == 8; }

    // Same mapping for rageSlotIndex.
    public static boolean isRageInSlot1() { return rageSlotIndex == 0; }
    public static boolean isRageInSlot2() { return rageSlotIndex == 1; }
    public static boolean isRageInSlot3() { return rageSlotIndex == 2; }
    public static boolean isRageInSlot4() { return rageSlotIndex == 3; }
    public static boolean isRageInSlot5() { return rageSlotIndex == 4; }
    public static boolean isRageInSlot6() { return rageSlotIndex == 5; }
    public static boolean isRageInSlot7() { return rageSlotIndex == 6; }
    public static boolean isRageInSlot8() { return rageSlotIndex == 7; }
    public static boolean isRageInSlot9() { return rageSlotIndex == 8; }

    // Same mapping for slashSlotIndex.
    public static boolean isSlashInSlot1() { return slashSlotIndex == 0; }
    public static boolean isSlashInSlot2() { return slashSlotIndex == 1; }
    public static boolean isSlashInSlot3() { return slashSlotIndex == 2; }
    public static boolean isSlashInSlot4() { return slashSlotIndex == 3; }
    public static boolean isSlashInSlot5() { return slashSlotIndex == 4; }
    public static boolean isSlashInSlot6() { return slashSlotIndex == 5; }
    public static boolean isSlashInSlot7() { return slashSlotIndex == 6; }
    public static boolean isSlashInSlot8() { return slashSlotIndex == 7; }
    public static boolean isSlashInSlot9() { return slashSlotIndex == 8; }

    // Same mapping for summonWolfSlotIndex.
    public static boolean isSummonWolfInSlot1() { return summonWolfSlotIndex == 0; }
    public static boolean isSummonWolfInSlot2() { return summonWolfSlotIndex == 1; }
    public static boolean isSummonWolfInSlot3() { return summonWolfSlotIndex == 2; }
    public static boolean isSummonWolfInSlot4() { return summonWolfSlotIndex == 3; }
    public static boolean isSummonWolfInSlot5() { return summonWolfSlotIndex == 4; }
    public static boolean isSummonWolfInSlot6() { return summonWolfSlotIndex == 5; }
    public static boolean isSummonWolfInSlot7() { return summonWolfSlotIndex == 6; }
    public static boolean isSummonWolfInSlot8() { return summonWolfSlotIndex == 7; }
    public static boolean isSummonWolfInSlot9() { return summonWolfSlotIndex == 8; }

    // Same mapping for crescerEspinhosSlotIndex.
    public static boolean isCrescerEspinhosInSlot1() { return crescerEspinhosSlotIndex == 0; }
    public static boolean isCrescerEspinhosInSlot2() { return crescerEspinhosSlotIndex == 1; }
    public static boolean isCrescerEspinhosInSlot3() { return crescerEspinhosSlotIndex == 2; }
    public static boolean isCrescerEspinhosInSlot4() { return crescerEspinhosSlotIndex == 3; }
    public static boolean isCrescerEspinhosInSlot5() { return crescerEspinhosSlotIndex == 4; }
    public static boolean isCrescerEspinhosInSlot6() { return crescerEspinhosSlotIndex == 5; }
    public static boolean isCrescerEspinhosInSlot7() { return crescerEspinhosSlotIndex == 6; }
    public static boolean isCrescerEspinhosInSlot8() { return crescerEspinhosSlotIndex == 7; }
    public static boolean isCrescerEspinhosInSlot9() { return crescerEspinhosSlotIndex == 8; }

    // Same mapping for saraivadaSlotIndex.
    public static boolean isSaraivadaInSlot1() { return saraivadaSlotIndex == 0; }
    public static boolean isSaraivadaInSlot2() { return saraivadaSlotIndex == 1; }
    public static boolean isSaraivadaInSlot3() { return saraivadaSlotIndex == 2; }
    public static boolean isSaraivadaInSlot4() { return saraivadaSlotIndex == 3; }
    public static boolean isSaraivadaInSlot5() { return saraivadaSlotIndex == 4; }
    public static boolean isSaraivadaInSlot6() { return saraivadaSlotIndex == 5; }
    public static boolean isSaraivadaInSlot7() { return saraivadaSlotIndex == 6; }
    public static boolean isSaraivadaInSlot8() { return saraivadaSlotIndex == 7; }
    public static boolean isSaraivadaInSlot9() { return saraivadaSlotIndex == 8; }

    // Same mapping for explosiveShotSlotIndex.
    public static boolean isExplosiveShotInSlot1() { return explosiveShotSlotIndex == 0; }
    public static boolean isExplosiveShotInSlot2() { return explosiveShotSlotIndex == 1; }
    public static boolean isExplosiveShotInSlot3() { return explosiveShotSlotIndex == 2; }
    public static boolean isExplosiveShotInSlot4() { return explosiveShotSlotIndex == 3; }
    public static boolean isExplosiveShotInSlot5() { return explosiveShotSlotIndex == 4; }
    public static boolean isExplosiveShotInSlot6() { return explosiveShotSlotIndex == 5; }
    public static boolean isExplosiveShotInSlot7() { return explosiveShotSlotIndex == 6; }
    public static boolean isExplosiveShotInSlot8() { return explosiveShotSlotIndex == 7; }
    public static boolean isExplosiveShotInSlot9() { return explosiveShotSlotIndex == 8; }

    // Same mapping for escudoArcanoSlotIndex.
    public static boolean isEscudoArcanoInSlot1() { return escudoArcanoSlotIndex == 0; }
    public static boolean isEscudoArcanoInSlot2() { return escudoArcanoSlotIndex == 1; }
    public static boolean isEscudoArcanoInSlot3() { return escudoArcanoSlotIndex == 2; }
    public static boolean isEscudoArcanoInSlot4() { return escudoArcanoSlotIndex == 3; }
    public static boolean isEscudoArcanoInSlot5() { return escudoArcanoSlotIndex == 4; }
    public static boolean isEscudoArcanoInSlot6() { return escudoArcanoSlotIndex == 5; }
    public static boolean isEscudoArcanoInSlot7() { return escudoArcanoSlotIndex == 6; }
    public static boolean isEscudoArcanoInSlot8() { return escudoArcanoSlotIndex == 7; }
    public static boolean isEscudoArcanoInSlot9() { return escudoArcanoSlotIndex == 8; }

    // Same mapping for escudoMagicoSlotIndex.
    public static boolean isEscudoMagicoInSlot1() { return escudoMagicoSlotIndex == 0; }
    public static boolean isEscudoMagicoInSlot2() { return escudoMagicoSlotIndex == 1; }
    public static boolean isEscudoMagicoInSlot3() { return escudoMagicoSlotIndex == 2; }
    public static boolean isEscudoMagicoInSlot4() { return escudoMagicoSlotIndex == 3; }
    public static boolean isEscudoMagicoInSlot5() { return escudoMagicoSlotIndex == 4; }
    public static boolean isEscudoMagicoInSlot6() { return escudoMagicoSlotIndex == 5; }
    public static boolean isEscudoMagicoInSlot7() { return escudoMagicoSlotIndex == 6; }
    public static boolean isEscudoMagicoInSlot8() { return escudoMagicoSlotIndex == 7; }
    public static boolean isEscudoMagicoInSlot9() { return escudoMagicoSlotIndex == 8; }

    // Same mapping for coneEletricoSlotIndex.
    public static boolean isConeEletricoInSlot1() { return coneEletricoSlotIndex == 0; }
    public static boolean isConeEletricoInSlot2() { return coneEletricoSlotIndex == 1; }
    public static boolean isConeEletricoInSlot3() { return coneEletricoSlotIndex == 2; }
    public static boolean isConeEletricoInSlot4() { return coneEletricoSlotIndex == 3; }
    public static boolean isConeEletricoInSlot5() { return coneEletricoSlotIndex == 4; }
    public static boolean isConeEletricoInSlot6() { return coneEletricoSlotIndex == 5; }
    public static boolean isConeEletricoInSlot7() { return coneEletricoSlotIndex == 6; }
    public static boolean isConeEletricoInSlot8() { return coneEletricoSlotIndex == 7; }
    public static boolean isConeEletricoInSlot9() { return coneEletricoSlotIndex == 8; }

    // Same mapping for meteoroSlotIndex.
    public static boolean isMeteoroInSlot1() { return meteoroSlotIndex == 0; }
    public static boolean isMeteoroInSlot2() { return meteoroSlotIndex == 1; }
    public static boolean isMeteoroInSlot3() { return meteoroSlotIndex == 2; }
    public static boolean isMeteoroInSlot4() { return meteoroSlotIndex == 3; }
    public static boolean isMeteoroInSlot5() { return meteoroSlotIndex == 4; }
    public static boolean isMeteoroInSlot6() { return meteoroSlotIndex == 5; }
    public static boolean isMeteoroInSlot7() { return meteoroSlotIndex == 6; }
    public static boolean isMeteoroInSlot8() { return meteoroSlotIndex == 7; }
    public static boolean isMeteoroInSlot9() { return meteoroSlotIndex == 8; }

    // Same mapping for labaredaSlotIndex. These return false immediately after removeLabareda is
    // called from outside.
    public static boolean isLabaredaInSlot1() { return labaredaSlotIndex == 0; }
    public static boolean isLabaredaInSlot2() { return labaredaSlotIndex == 1; }
    public static boolean isLabaredaInSlot3() { return labaredaSlotIndex == 2; }
    public static boolean isLabaredaInSlot4() { return labaredaSlotIndex == 3; }
    public static boolean isLabaredaInSlot5() { return labaredaSlotIndex == 4; }
    public static boolean isLabaredaInSlot6() { return labaredaSlotIndex == 5; }
    public static boolean isLabaredaInSlot7() { return labaredaSlotIndex == 6; }
    public static boolean isLabaredaInSlot8() { return labaredaSlotIndex == 7; }
    public static boolean isLabaredaInSlot9() { return labaredaSlotIndex == 8; }

    // Same mapping for boladeFogoSlotIndex, also reset by the public removeBolaDeFogo.
    public static boolean isBolaDeFogoInSlot1() { return boladeFogoSlotIndex == 0; }
    public static boolean isBolaDeFogoInSlot2() { return boladeFogoSlotIndex == 1; }
    public static boolean isBolaDeFogoInSlot3() { return boladeFogoSlotIndex == 2; }
    public static boolean isBolaDeFogoInSlot4() { return boladeFogoSlotIndex == 3; }
    public static boolean isBolaDeFogoInSlot5() { return boladeFogoSlotIndex == 4; }
    public static boolean isBolaDeFogoInSlot6() { return boladeFogoSlotIndex == 5; }
    public static boolean isBolaDeFogoInSlot7() { return boladeFogoSlotIndex == 6; }
    public static boolean isBolaDeFogoInSlot8() { return boladeFogoSlotIndex == 7; }
    public static boolean isBolaDeFogoInSlot9() { return boladeFogoSlotIndex == 8; }

    // Same mapping for muralhadeFogoSlotIndex, also reset by the public removeMuralhaDeFogo.
    public static boolean isMuralhaDeFogoInSlot1() { return muralhadeFogoSlotIndex == 0; }
    public static boolean isMuralhaDeFogoInSlot2() { return muralhadeFogoSlotIndex == 1; }
    public static boolean isMuralhaDeFogoInSlot3() { return muralhadeFogoSlotIndex == 2; }
    public static boolean isMuralhaDeFogoInSlot4() { return muralhadeFogoSlotIndex == 3; }
    public static boolean isMuralhaDeFogoInSlot5() { return muralhadeFogoSlotIndex == 4; }
    public static boolean isMuralhaDeFogoInSlot6() { return muralhadeFogoSlotIndex == 5; }
    public static boolean isMuralhaDeFogoInSlot7() { return muralhadeFogoSlotIndex == 6; }
    public static boolean isMuralhaDeFogoInSlot8() { return muralhadeFogoSlotIndex == 7; }
    public static boolean isMuralhaDeFogoInSlot9() { return muralhadeFogoSlotIndex == 8; }
}
