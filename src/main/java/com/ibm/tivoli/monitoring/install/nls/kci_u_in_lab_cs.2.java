package com.ibm.tivoli.monitoring.install.nls;

import java.util.ListResourceBundle;

public class kci_u_in_lab_cs extends ListResourceBundle
{

final static public String LKCIIN0304 = "LKCIIN0304";

final static public String LKCIIN0305 = "LKCIIN0305";

final static public String LKCIIN0306 = "LKCIIN0306";

final static public String LKCIIN0307 = "LKCIIN0307";

final static public String LKCIIN0308 = "LKCIIN0308";

final static public String LKCIIN0309 = "LKCIIN0309";

final static public String LKCIIN0310 = "LKCIIN0310";

final static public String LKCIIN0311 = "LKCIIN0311";

final static public String LKCIIN0312 = "LKCIIN0312";

final static public String LKCIIN0313 = "LKCIIN0313";

final static public String LKCIIN0314 = "LKCIIN0314";

final static public String LKCIIN0315 = "LKCIIN0315";

final static public String LKCIIN0316 = "LKCIIN0316";

final static public String LKCIIN0317 = "LKCIIN0317";

final static public String LKCIIN0318 = "LKCIIN0318";

final static public String LKCIIN0319 = "LKCIIN0319";

final static public String LKCIIN0320 = "LKCIIN0320";

final static public String LKCIIN0321 = "LKCIIN0321";

final static public String LKCIIN0322 = "LKCIIN0322";

final static public String LKCIIN0323 = "LKCIIN0323";

final static public String LKCIIN0324 = "LKCIIN0324";

final static public String LKCIIN0325 = "LKCIIN0325";

final static public String LKCIIN0326 = "LKCIIN0326";

final static public String LKCIIN0327 = "LKCIIN0327";

final static public String LKCIIN0328 = "LKCIIN0328";

final static public String LKCIIN0329 = "LKCIIN0329";

final static public String LKCIIN0330 = "LKCIIN0330";

final static public String LKCIIN0331 = "LKCIIN0331";

final static public String LKCIIN0332 = "LKCIIN0332";

final static public String LKCIIN0333 = "LKCIIN0333";

final static public String LKCIIN0334 = "LKCIIN0334";

final static public String LKCIIN0335 = "LKCIIN0335";

final static public String LKCIIN0336 = "LKCIIN0336";

final static public String LKCIIN0337 = "LKCIIN0337";

final static public String LKCIIN0338 = "LKCIIN0338";

final static public String LKCIIN0339 = "LKCIIN0339";

final static public String LKCIIN0340 = "LKCIIN0340";

final static public String LKCIIN0341 = "LKCIIN0341";

final static public String LKCIIN0342 = "LKCIIN0342";

final static public String LKCIIN0343 = "LKCIIN0343";

final static public String LKCIIN0344 = "LKCIIN0344";

final static public String LKCIIN0345 = "LKCIIN0345";

final static public String LKCIIN0346 = "LKCIIN0346";

final static public String LKCIIN0347 = "LKCIIN0347";

final static public String LKCIIN0348 = "LKCIIN0348";

final static public String LKCIIN0349 = "LKCIIN0349";

final static public String LKCIIN0350 = "LKCIIN0350";

final static public String LKCIIN0351 = "LKCIIN0351";

final static public String LKCIIN0352 = "LKCIIN0352";

final static public String LKCIIN0353 = "LKCIIN0353";

final static public String LKCIIN0354 = "LKCIIN0354";

final static public String LKCIIN0355 = "LKCIIN0355";

final static public String LKCIIN0356 = "LKCIIN0356";

final static public String LKCIIN0357 = "LKCIIN0357";

final static public String LKCIIN0358 = "LKCIIN0358";

final static public String LKCIIN0359 = "LKCIIN0359";

final static public String LKCIIN0360 = "LKCIIN0360";

final static public String LKCIIN0361 = "LKCIIN0361";

final static public String LKCIIN0362 = "LKCIIN0362";

final static public String LKCIIN0363 = "LKCIIN0363";

final static public String LKCIIN0364 = "LKCIIN0364";

final static public String LKCIIN0365 = "LKCIIN0365";

final static public String LKCIIN0366 = "LKCIIN0366";

final static public String LKCIIN0367 = "LKCIIN0367";

final static public String LKCIIN0368 = "LKCIIN0368";

final static public String LKCIIN0369 = "LKCIIN0369";

final static public String LKCIIN0370 = "LKCIIN0370";

final static public String LKCIIN0371 = "LKCIIN0371";

final static public String LKCIIN0372 = "LKCIIN0372";

final static public String LKCIIN0373 = "LKCIIN0373";

final static public String LKCIIN0374 = "LKCIIN0374";

final static public String LKCIIN0375 = "LKCIIN0375";

final static public String LKCIIN0376 = "LKCIIN0376";

final static public String LKCIIN0377 = "LKCIIN0377";

final static public String LKCIIN0378 = "LKCIIN0378";

final static public String LKCIIN0379 = "LKCIIN0379";

final static public String LKCIIN0380 = "LKCIIN0380";

final static public String LKCIIN0381 = "LKCIIN0381";

final static public String LKCIIN0382 = "LKCIIN0382";

final static public String LKCIIN0383 = "LKCIIN0383";

final static public String LKCIIN0384 = "LKCIIN0384";

final static public String LKCIIN0385 = "LKCIIN0385";

final static public String LKCIIN0386 = "LKCIIN0386";

final static public String LKCIIN0387 = "LKCIIN0387";

final static public String LKCIIN0388 = "LKCIIN0388";

final static public String LKCIIN0389 = "LKCIIN0389";

final static public String LKCIIN0390 = "LKCIIN0390";

final static public String LKCIIN0391 = "LKCIIN0391";

final static public String LKCIIN0392 = "LKCIIN0392";

final static public String LKCIIN0393 = "LKCIIN0393";

final static public String LKCIIN0394 = "LKCIIN0394";

final static public String LKCIIN0395 = "LKCIIN0395";

final static public String LKCIIN0396 = "LKCIIN0396";

final static public String LKCIIN0397 = "LKCIIN0397";

final static public String LKCIIN0398 = "LKCIIN0398";

final static public String LKCIIN0399 = "LKCIIN0399";

final static public String LKCIIN0400 = "LKCIIN0400";

final static public String LKCIIN0401 = "LKCIIN0401";

final static public String LKCIIN0402 = "LKCIIN0402";

final static public String LKCIIN0403 = "LKCIIN0403";

final static public String LKCIIN0404 = "LKCIIN0404";

final static public String LKCIIN0405 = "LKCIIN0405";

final static public String LKCIIN0406 = "LKCIIN0406";

final static public String LKCIIN0407 = "LKCIIN0407";

final static public String LKCIIN0408 = "LKCIIN0408";

final static public String LKCIIN0409 = "LKCIIN0409";

final static public String LKCIIN0410 = "LKCIIN0410";

final static public String LKCIIN0411 = "LKCIIN0411";

final static public String LKCIIN0412 = "LKCIIN0412";

final static public String LKCIIN0413 = "LKCIIN0413";

final static public String LKCIIN0414 = "LKCIIN0414";

final static public String LKCIIN0415 = "LKCIIN0415";

final static public String LKCIIN0416 = "LKCIIN0416";

final static public String LKCIIN0417 = "LKCIIN0417";

final static public String LKCIIN0418 = "LKCIIN0418";

final static public String LKCIIN0419 = "LKCIIN0419";

final static public String LKCIIN0420 = "LKCIIN0420";

final static public String LKCIIN0421 = "LKCIIN0421";

final static public String LKCIIN0422 = "LKCIIN0422";

final static public String LKCIIN0423 = "LKCIIN0423";

final static public String LKCIIN0424 = "LKCIIN0424";

final static public String LKCIIN0425 = "LKCIIN0425";

final static public String LKCIIN0426 = "LKCIIN0426";

final static public String LKCIIN0427 = "LKCIIN0427";

final static public String LKCIIN0428 = "LKCIIN0428";

final static public String LKCIIN0429 = "LKCIIN0429";

final static public String LKCIIN0430 = "LKCIIN0430";

final static public String LKCIIN0431 = "LKCIIN0431";

final static public String LKCIIN0432 = "LKCIIN0432";

final static public String LKCIIN0433 = "LKCIIN0433";

final static public String LKCIIN0434 = "LKCIIN0434";

final static public String LKCIIN0435 = "LKCIIN0435";

final static public String LKCIIN0436 = "LKCIIN0436";

final static public String LKCIIN0437 = "LKCIIN0437";

final static public String LKCIIN0438 = "LKCIIN0438";

final static public String LKCIIN0439 = "LKCIIN0439";

final static public String LKCIIN0440 = "LKCIIN0440";

final static public String LKCIIN0441 = "LKCIIN0441";

final static public String LKCIIN0442 = "LKCIIN0442";

final static public String LKCIIN0443 = "LKCIIN0443";

final static public String LKCIIN0444 = "LKCIIN0444";

final static public String LKCIIN0445 = "LKCIIN0445";

final static public String LKCIIN0446 = "LKCIIN0446";

final static public String LKCIIN0447 = "LKCIIN0447";

final static public String LKCIIN0448 = "LKCIIN0448";

final static public String LKCIIN0449 = "LKCIIN0449";

final static public String LKCIIN0450 = "LKCIIN0450";

final static public String LKCIIN0451 = "LKCIIN0451";

final static public String LKCIIN0452 = "LKCIIN0452";

final static public String LKCIIN0453 = "LKCIIN0453";

final static public String LKCIIN0454 = "LKCIIN0454";

final static public String LKCIIN0455 = "LKCIIN0455";

final static public String LKCIIN0456 = "LKCIIN0456";

final static public String LKCIIN0457 = "LKCIIN0457";

final static public String LKCIIN0458 = "LKCIIN0458";

final static public String LKCIIN0459 = "LKCIIN0459";

final static public String LKCIIN0460 = "LKCIIN0460";

final static public String LKCIIN0461 = "LKCIIN0461";

final static public String LKCIIN0462 = "LKCIIN0462";

final static public String LKCIIN0463 = "LKCIIN0463";

final static public String LKCIIN0464 = "LKCIIN0464";

final static public String LKCIIN0465 = "LKCIIN0465";

final static public String LKCIIN0466 = "LKCIIN0466";

final static public String LKCIIN0467 = "LKCIIN0467";

final static public String LKCIIN0468 = "LKCIIN0468";

final static public String LKCIIN0469 = "LKCIIN0469";

final static public String LKCIIN0470 = "LKCIIN0470";

final static public String LKCIIN0471 = "LKCIIN0471";

final static public String LKCIIN0472 = "LKCIIN0472";

final static public String LKCIIN0473 = "LKCIIN0473";

final static public String LKCIIN0474 = "LKCIIN0474";

final static public String LKCIIN0475 = "LKCIIN0475";

final static public String LKCIIN0476 = "LKCIIN0476";

final static public String LKCIIN0477 = "LKCIIN0477";

final static public String LKCIIN0478 = "LKCIIN0478";

final static public String LKCIIN0479 = "LKCIIN0479";

final static public String LKCIIN0480 = "LKCIIN0480";

final static public String LKCIIN0481 = "LKCIIN0481";

final static public String LKCIIN0482 = "LKCIIN0482";

final static public String LKCIIN0483 = "LKCIIN0483";

final static public String LKCIIN0484 = "LKCIIN0484";

final static public String LKCIIN0485 = "LKCIIN0485";

final static public String LKCIIN0486 = "LKCIIN0486";

final static public String LKCIIN0487 = "LKCIIN0487";

final static public String LKCIIN0488 = "LKCIIN0488";

final static public String LKCIIN0489 = "LKCIIN0489";

final static public String LKCIIN0490 = "LKCIIN0490";

final static public String LKCIIN0491 = "LKCIIN0491";

final static public String LKCIIN0492 = "LKCIIN0492";

final static public String LKCIIN0493 = "LKCIIN0493";

final static public String LKCIIN0494 = "LKCIIN0494";

final static public String LKCIIN0495 = "LKCIIN0495";

final static public String LKCIIN0496 = "LKCIIN0496";

final static public String LKCIIN0497 = "LKCIIN0497";

final static public String LKCIIN0498 = "LKCIIN0498";

final static public String LKCIIN0499 = "LKCIIN0499";

final static public String LKCIIN0500 = "LKCIIN0500";

final static public String LKCIIN0501 = "LKCIIN0501";

final static public String LKCIIN0502 = "LKCIIN0502";

final static public String LKCIIN0503 = "LKCIIN0503";

final static public String LKCIIN0504 = "LKCIIN0504";

final static public String LKCIIN0505 = "LKCIIN0505";

final static public String LKCIIN0506 = "LKCIIN0506";

final static public String LKCIIN0507 = "LKCIIN0507";

final static public String LKCIIN0508 = "LKCIIN0508";

final static public String LKCIIN0509 = "LKCIIN0509";

final static public String LKCIIN0510 = "LKCIIN0510";

final static public String LKCIIN0511 = "LKCIIN0511";

final static public String LKCIIN0512 = "LKCIIN0512";

final static public String LKCIIN0513 = "LKCIIN0513";

final static public String LKCIIN0514 = "LKCIIN0514";

final static public String LKCIIN0515 = "LKCIIN0515";

final static public String LKCIIN0516 = "LKCIIN0516";

final static public String LKCIIN0517 = "LKCIIN0517";

final static public String LKCIIN0518 = "LKCIIN0518";

final static public String LKCIIN0519 = "LKCIIN0519";

final static public String LKCIIN0520 = "LKCIIN0520";

final static public String LKCIIN0521 = "LKCIIN0521";

final static public String LKCIIN0522 = "LKCIIN0522";

final static public String LKCIIN0523 = "LKCIIN0523";

final static public String LKCIIN0524 = "LKCIIN0524";

final static public String LKCIIN0525 = "LKCIIN0525";

final static public String LKCIIN0526 = "LKCIIN0526";

final static public String LKCIIN0527 = "LKCIIN0527";

final static public String LKCIIN0528 = "LKCIIN0528";

final static public String LKCIIN0529 = "LKCIIN0529";

final static public String LKCIIN0530 = "LKCIIN0530";

final static public String LKCIIN0531 = "LKCIIN0531";

final static public String LKCIIN0532 = "LKCIIN0532";

final static public String LKCIIN0533 = "LKCIIN0533";

final static public String LKCIIN0534 = "LKCIIN0534";

final static public String LKCIIN0535 = "LKCIIN0535";

final static public String LKCIIN0536 = "LKCIIN0536";

final static public String LKCIIN0537 = "LKCIIN0537";

final static public String LKCIIN0538 = "LKCIIN0538";

final static public String LKCIIN0539 = "LKCIIN0539";

final static public String LKCIIN0540 = "LKCIIN0540";

final static public String LKCIIN0541 = "LKCIIN0541";

final static public String LKCIIN0542 = "LKCIIN0542";

final static public String LKCIIN0543 = "LKCIIN0543";

final static public String LKCIIN0544 = "LKCIIN0544";

final static public String LKCIIN0545 = "LKCIIN0545";

final static public String LKCIIN0546 = "LKCIIN0546";

final static public String LKCIIN0547 = "LKCIIN0547";

final static public String LKCIIN0548 = "LKCIIN0548";

final static public String LKCIIN0549 = "LKCIIN0549";

final static public String LKCIIN0550 = "LKCIIN0550";

final static public String LKCIIN0551 = "LKCIIN0551";

final static public String LKCIIN0552 = "LKCIIN0552";

final static public String LKCIIN0553 = "LKCIIN0553";

final static public String LKCIIN0554 = "LKCIIN0554";

final static public String LKCIIN0555 = "LKCIIN0555";

final static public String LKCIIN0556 = "LKCIIN0556";

final static public String LKCIIN0557 = "LKCIIN0557";

final static public String LKCIIN0558 = "LKCIIN0558";

final static public String LKCIIN0559 = "LKCIIN0559";

final static public String LKCIIN0560 = "LKCIIN0560";

final static public String LKCIIN0561 = "LKCIIN0561";

final static public String LKCIIN0562 = "LKCIIN0562";

final static public String LKCIIN0563 = "LKCIIN0563";

final static public String LKCIIN0564 = "LKCIIN0564";

final static public String LKCIIN0565 = "LKCIIN0565";

final static public String LKCIIN0566 = "LKCIIN0566";

final static public String LKCIIN0567 = "LKCIIN0567";

final static public String LKCIIN0568 = "LKCIIN0568";

final static public String LKCIIN0569 = "LKCIIN0569";

final static public String LKCIIN0570 = "LKCIIN0570";

final static public String LKCIIN0571 = "LKCIIN0571";

final static public String LKCIIN0572 = "LKCIIN0572";

final static public String LKCIIN0573 = "LKCIIN0573";

final static public String LKCIIN0574 = "LKCIIN0574";

final static public String LKCIIN0575 = "LKCIIN0575";

final static public String LKCIIN0576 = "LKCIIN0576";

final static public String LKCIIN0577 = "LKCIIN0577";

final static public String LKCIIN0578 = "LKCIIN0578";

final static public String LKCIIN0579 = "LKCIIN0579";

final static public String LKCIIN0580 = "LKCIIN0580";

final static public String LKCIIN0581 = "LKCIIN0581";

final static public String LKCIIN0582 = "LKCIIN0582";

final static public String LKCIIN0583 = "LKCIIN0583";

final static public String LKCIIN0584 = "LKCIIN0584";

final static public String LKCIIN0585 = "LKCIIN0585";

final static public String LKCIIN0586 = "LKCIIN0586";

final static public String LKCIIN0587 = "LKCIIN0587";

final static public String LKCIIN0588 = "LKCIIN0588";

final static public String LKCIIN0589 = "LKCIIN0589";

final static public String LKCIIN0590 = "LKCIIN0590";

final static public String LKCIIN0591 = "LKCIIN0591";

final static public String LKCIIN0592 = "LKCIIN0592";

final static public String LKCIIN0593 = "LKCIIN0593";

final static public String LKCIIN0594 = "LKCIIN0594";

final static public String LKCIIN0595 = "LKCIIN0595";

final static public String LKCIIN0596 = "LKCIIN0596";

final static public String LKCIIN0597 = "LKCIIN0597";

final static public String LKCIIN0598 = "LKCIIN0598";

final static public String LKCIIN0599 = "LKCIIN0599";

final static public String LKCIIN0600 = "LKCIIN0600";

final static public String LKCIIN0601 = "LKCIIN0601";

final static public String LKCIIN0602 = "LKCIIN0602";

final static public String LKCIIN0603 = "LKCIIN0603";

final static public String LKCIIN0604 = "LKCIIN0604";

final static public String LKCIIN0605 = "LKCIIN0605";

final static public String LKCIIN0606 = "LKCIIN0606";

final static public String LKCIIN0607 = "LKCIIN0607";

final static public String LKCIIN0608 = "LKCIIN0608";

final static public String LKCIIN0609 = "LKCIIN0609";

final static public String LKCIIN0610 = "LKCIIN0610";

final static public String LKCIIN0611 = "LKCIIN0611";

final static public String LKCIIN0612 = "LKCIIN0612";

final static public String LKCIIN0613 = "LKCIIN0613";

final static public String LKCIIN0614 = "LKCIIN0614";

}
